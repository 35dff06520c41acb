// Stand-in for the game (Minecraft 1.20.1): a piglin (no kind of it is made in the stand-in).
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class AbstractPiglin extends Monster {
	protected AbstractPiglin(EntityType<? extends AbstractPiglin> type, Level level) {
		super(type, level);
	}
}

// Stand-in for the game (Minecraft 1.20.1): the arrow, which may carry effects for what it hits.
package net.minecraft.world.entity.projectile;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
	/**
	 * Not saved here; the game saves them with the arrow.
	 */
	private final List<MobEffectInstance> effects = new ArrayList<>();

	public Arrow(EntityType<? extends Arrow> type, Level level) {
		super(type, level);
	}

	public Arrow(Level level, LivingEntity shooter) {
		super(EntityType.f_20548_, shooter, level);
	}

	/** addEffect */
	public void m_36870_(MobEffectInstance effect) {
		effects.add(effect);
	}

	/** doPostHurtEffects: each effect goes to the entity hit, with the arrow's owner as its source */
	@Override
	protected void m_7761_(LivingEntity target) {
		super.m_7761_(target);
		for (MobEffectInstance effect : effects)
			target.m_147207_(new MobEffectInstance(effect), this.m_19749_());
	}
}

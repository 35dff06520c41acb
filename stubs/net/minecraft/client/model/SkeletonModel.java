// Stand-in for the game (Minecraft 1.20.1): the skeleton-shaped model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class SkeletonModel<T extends Mob & RangedAttackMob> extends EntityModel<T> {
	private final ModelPart root;

	public SkeletonModel(ModelPart root) {
		this.root = root;
	}

	/** setupAnim: the stand-in poses nothing */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}

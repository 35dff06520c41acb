// Stand-in for the game (Minecraft 1.20.1): a skeleton: undead, bow in hand, shoots arrows; melee without a bow.
package net.minecraft.world.entity.monster;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.core.BlockPos;

/**
 * The bow goal (priority 4, interval 20, or 40 on hard as in the game's inverse) is set by
 * reassessWeaponGoal whenever the main hand changes; without a bow it melees.
 */
public abstract class AbstractSkeleton extends Monster implements RangedAttackMob {
	private final RangedBowAttackGoal<AbstractSkeleton> bowGoal = new RangedBowAttackGoal<>(this, 1.0, 20, 15.0F);
	private final MeleeAttackGoal meleeGoal = new MeleeAttackGoal(this, 1.2, false);

	protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) {
		super(type, level);
		this.m_32164_();
	}

	/** createAttributes: movement speed 0.25 */
	public static AttributeSupplier.Builder m_32166_() {
		return Monster.m_21552_().m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22281_, 2.0);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	/** getStepSound */
	protected abstract SoundEvent m_7878_();

	/** playStepSound */
	protected void m_7355_(BlockPos pos, BlockState state) {
		this.m_5496_(this.m_7878_(), 0.15F, 1.0F);
	}

	/** getMyRidingOffset */
	public double m_6049_() {
		return -0.6;
	}

	/** populateDefaultEquipmentSlots: a bow in the main hand */
	@Override
	protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
		// The game also rolls random armor before the bow.
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
	}

	/** finalizeSpawn: equipment, then the weapon goal */
	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
		// Unlike the game, no enchantments, loot pickup chance or Halloween head are given here.
		groupData = super.m_6518_(level, difficulty, spawnType, groupData, tag);
		this.m_213945_(level.m_213780_(), difficulty);
		this.m_32164_();
		return groupData;
	}

	/** reassessWeaponGoal: the bow goal while a bow is held, else the melee goal */
	public void m_32164_() {
		if (this.m_9236_() == null || this.m_9236_().f_46443_)
			return;
		this.f_21345_.m_25363_(this.meleeGoal);
		this.f_21345_.m_25363_(this.bowGoal);
		if (this.m_21205_().m_150930_(Items.f_42411_)) {
			this.bowGoal.m_25797_(this.m_9236_().m_46791_() != Difficulty.HARD ? 40 : 20);
			this.f_21345_.m_25352_(4, this.bowGoal);
		} else {
			this.f_21345_.m_25352_(4, this.meleeGoal);
		}
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		super.m_8061_(slot, stack);
		if (this.m_9236_() != null && !this.m_9236_().f_46443_ && this.bowGoal != null)
			this.m_32164_();
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.m_32164_();
	}

	/** performRangedAttack: an arrow toward the target, aimed a little above it */
	@Override
	public void m_6504_(LivingEntity target, float power) {
		AbstractArrow arrow = this.m_7932_(new ItemStack(Items.f_42412_), power);
		double dx = target.m_20185_() - this.m_20185_();
		double dy = target.m_20227_(0.3333333333333333) - arrow.m_20186_();
		double dz = target.m_20189_() - this.m_20189_();
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		arrow.m_6686_(dx, dy + horizontal * 0.2, dz, 1.6F, 14 - this.m_9236_().m_46791_().m_19028_() * 4);
		this.m_9236_().m_7967_(arrow);
	}

	/** getArrow */
	protected AbstractArrow m_7932_(ItemStack arrowStack, float power) {
		// Ignores the stack and power; the game's arrow takes its base damage from power.
		return new Arrow(this.m_9236_(), this);
	}
}

// Stand-in for the game (Minecraft 1.20.1): a living entity with goals, a target and spawn setup.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

/**
 * Goals and target goals run each server tick unless the mob has no AI; a mob with no AI does
 * not move either. Goals are registered at construction on the server.
 */
public abstract class Mob extends LivingEntity {
	/** goalSelector */
	public final GoalSelector f_21345_ = new GoalSelector();
	/** targetSelector */
	public final GoalSelector f_21346_ = new GoalSelector();
	/** xpReward */
	protected int f_21364_;
	private final MoveControl moveControl = new MoveControl(this);
	@Nullable
	private LivingEntity target;
	private boolean noAi;
	private boolean persistenceRequired;
	private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (level != null && !level.m_5776_())
			this.m_8099_();
	}

	/** createMobAttributes: max health, knockback resistance, movement speed, armor, armor toughness, follow range 16 */
	public static AttributeSupplier.Builder m_21552_() {
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_).m_22268_(Attributes.f_22277_, 16.0);
	}

	/** registerGoals */
	protected void m_8099_() {
	}

	/** getTarget */
	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	/** setTarget */
	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	/** setNoAi */
	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	/** setPersistenceRequired */
	public void m_21530_() {
		this.persistenceRequired = true;
	}

	/** setPathfindingMalus */
	public void m_21441_(BlockPathTypes type, float malus) {
		pathfindingMalus.put(type, malus);
	}

	@Override
	public boolean m_6125_() {
		return !noAi;
	}

	/** serverAiStep: target goals, then goals */
	@Override
	protected void m_6140_() {
		this.f_21346_.m_25373_();
		this.f_21345_.m_25373_();
		this.moveControl.m_8126_();
	}

	/** getMoveControl */
	public MoveControl m_21566_() {
		return moveControl;
	}

	/** finalizeSpawn */
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
		// The game also picks left-handedness at random and adds a random follow range bonus; this
		// stub changes nothing.
		return groupData;
	}

	/** populateDefaultEquipmentSlots */
	protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
	}

	/** doHurtTarget: hurts the target by the attack damage attribute as a mob attack */
	public boolean m_7327_(Entity target) {
		float damage = (float) this.m_21133_(Attributes.f_22281_);
		// The game also adds enchantment damage, knockback and fire aspect; this stub deals only
		// the attribute value.
		boolean hurt = target.m_6469_(this.m_9236_().m_269111_().m_269333_(this), damage);
		if (hurt && target instanceof LivingEntity living)
			living.m_6703_(this);
		return hurt;
	}

	/** mobInteract */
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** getAmbientSound */
	@Nullable
	protected SoundEvent m_7515_() {
		return null;
	}
}

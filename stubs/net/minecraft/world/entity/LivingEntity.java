// Stand-in for the game (Minecraft 1.20.1): an entity with health, effects, attributes, equipment and item use.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Health (starting at max health), a hurt cooldown of 20 ticks during which only a larger hit
 * counts (by the difference), effects that tick and expire, attributes from
 * {@link DefaultAttributes}, equipment by slot, item use, death and the 20-tick death time.
 * Hurting posts Forge's LivingHurtEvent, whose amount is what the entity takes.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	/** lastHurt: the amount of the hit that started the cooldown */
	protected float f_20898_;
	/** deathTime */
	public int f_20919_;
	/** hurtTime */
	public int f_20916_;
	/** dead */
	protected boolean f_20890_;
	/** swinging */
	public boolean f_20911_;
	/** swingingArm */
	public InteractionHand f_20912_;
	/** useItem */
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	/** useItemRemaining */
	protected int f_20936_;
	@Nullable
	private InteractionHand usedHand;
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = this.m_21233_();
	}

	// ---- attributes

	/** getAttribute */
	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	/** getAttributeValue */
	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	// ---- health and damage

	/** getHealth */
	public float m_21223_() {
		return health;
	}

	/** setHealth: kept within 0 and max health */
	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, this.m_21233_()));
	}

	/** getMaxHealth */
	public float m_21233_() {
		return (float) this.m_21133_(Attributes.f_22276_);
	}

	/** heal */
	public void m_5634_(float amount) {
		// Forge's LivingHealEvent is not posted here, unlike the game.
		if (this.m_21223_() > 0.0F)
			this.m_21153_(this.m_21223_() + amount);
	}

	/** isDeadOrDying */
	public boolean m_21224_() {
		return this.m_21223_() <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !this.m_213877_() && this.m_21223_() > 0.0F;
	}

	/** isPickable: while not removed (and not a spectator) */
	@Override
	public boolean m_6087_() {
		return !this.m_213877_() && !this.m_5833_();
	}

	/** isPushable */
	@Override
	public boolean m_6094_() {
		return this.m_6084_() && !this.m_5833_();
	}

	/** getMobType */
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/** isInvertedHealAndHarm: the undead */
	public boolean m_21222_() {
		return this.m_6336_() == MobType.f_21641_;
	}

	/** getLastHurtByMob */
	@Nullable
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	/** setLastHurtByMob */
	public void m_6703_(@Nullable LivingEntity entity) {
		this.lastHurtByMob = entity;
		this.lastHurtByMobTimestamp = this.f_19797_;
	}

	/** getLastHurtByMobTimestamp */
	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	/**
	 * hurt: refused on the client, when dying, and for fire-type damage to a fire-immune entity;
	 * during the cooldown only the part above the last hit counts.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Forge's LivingAttackEvent is not posted, and there is no cooldown bypass or fire
		// resistance check as in the game.
		if (this.m_9236_().m_5776_() || this.m_21224_())
			return false;
		if (this.f_19802_ > 10) {
			if (amount <= this.f_20898_)
				return false;
			this.m_6475_(source, amount - this.f_20898_);
			this.f_20898_ = amount;
		} else {
			this.f_20898_ = amount;
			this.f_19802_ = 20;
			this.m_6475_(source, amount);
			this.f_20916_ = 10;
		}
		if (source.m_7639_() instanceof LivingEntity attacker)
			this.m_6703_(attacker);
		if (this.m_21224_())
			this.m_6667_(source);
		return true;
	}

	/** actuallyHurt: Forge's LivingHurtEvent may change or cancel the amount */
	protected void m_6475_(DamageSource source, float amount) {
		// No armour, resistance or absorption reduces the amount and no LivingDamageEvent follows,
		// unlike the game, which reduces the amount left after LivingHurtEvent by those first.
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		amount = event.getAmount();
		if (amount <= 0)
			return;
		this.m_21153_(this.m_21223_() - amount);
	}

	/** die: marks the entity dead and drops its custom loot */
	public void m_6667_(DamageSource source) {
		if (this.m_213877_() || this.f_20890_)
			return;
		this.f_20890_ = true;
		// Only the custom loot drops, with looting 0; the game first posts Forge's
		// LivingDeathEvent and also drops the loot table, equipment and experience.
		if (!this.m_9236_().m_5776_())
			this.m_7472_(source, 0, source.m_7639_() != null);
	}

	/** dropCustomDeathLoot */
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	/** tickDeath: removed after 20 ticks of death time */
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ >= 20 && !this.m_9236_().m_5776_() && !this.m_213877_())
			this.m_142687_(RemovalReason.KILLED);
	}

	// ---- effects

	/** canBeAffected */
	public boolean m_7301_(MobEffectInstance instance) {
		// Always true here; the game refuses regeneration and poison to the undead.
		return true;
	}

	/** addEffect */
	public boolean m_7292_(MobEffectInstance instance) {
		return this.m_147207_(instance, null);
	}

	/**
	 * addEffect: refused when canBeAffected says no; a new effect adds its attribute modifiers, an
	 * existing one is updated (longer or stronger wins) and its modifiers renewed.
	 */
	public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
		if (!this.m_7301_(instance))
			return false;
		MobEffectInstance old = activeEffects.get(instance.m_19544_());
		if (old == null) {
			activeEffects.put(instance.m_19544_(), instance);
			instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
			return true;
		}
		int oldAmplifier = old.m_19564_();
		if (old.m_19558_(instance)) {
			old.m_19544_().m_6386_(this, attributes, oldAmplifier);
			old.m_19544_().m_6385_(this, attributes, old.m_19564_());
			return true;
		}
		return false;
	}

	/** hasEffect */
	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	/** getEffect */
	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	/** removeEffect */
	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance instance = activeEffects.remove(effect);
		if (instance == null)
			return false;
		effect.m_6386_(this, attributes, instance.m_19564_());
		return true;
	}

	/** tickEffects: each effect ticks; those run out are removed with their modifiers */
	protected void m_21217_() {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			if (activeEffects.get(instance.m_19544_()) != instance)
				continue;
			if (!instance.m_19552_(this, () -> {
			}) && !this.m_9236_().m_5776_() && activeEffects.get(instance.m_19544_()) == instance)
				this.m_21195_(instance.m_19544_());
		}
	}

	// ---- equipment

	/** getItemBySlot */
	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	/** setItemSlot */
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/** getItemInHand */
	public ItemStack m_21120_(InteractionHand hand) {
		return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	/** setItemInHand */
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	/** getMainHandItem */
	public ItemStack m_21205_() {
		return this.m_6844_(EquipmentSlot.MAINHAND);
	}

	/** getOffhandItem */
	public ItemStack m_21206_() {
		return this.m_6844_(EquipmentSlot.OFFHAND);
	}

	/** swing */
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		this.f_20911_ = true;
		this.f_20912_ = hand;
	}

	/** swing */
	public void m_6674_(InteractionHand hand) {
		this.m_21011_(hand, false);
	}

	/** broadcastBreakEvent: nothing is sent */
	public void m_21190_(InteractionHand hand) {
	}

	// ---- item use

	/** startUsingItem */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = this.m_21120_(hand);
		if (!stack.m_41619_() && !this.m_6117_()) {
			this.f_20935_ = stack;
			this.f_20936_ = stack.m_41779_();
			this.usedHand = hand;
		}
	}

	/** isUsingItem */
	public boolean m_6117_() {
		return !f_20935_.m_41619_();
	}

	/** getUseItem */
	public ItemStack m_21211_() {
		return f_20935_;
	}

	/** getTicksUsingItem */
	public int m_21252_() {
		return this.m_6117_() ? f_20935_.m_41779_() - f_20936_ : 0;
	}

	/** getUsedItemHand */
	public InteractionHand m_7655_() {
		return usedHand == null ? InteractionHand.MAIN_HAND : usedHand;
	}

	/** releaseUsingItem: the item hears the release with the ticks left */
	public void m_21253_() {
		if (!f_20935_.m_41619_())
			f_20935_.m_41674_(this.m_9236_(), this, f_20936_);
		this.m_5810_();
	}

	/** stopUsingItem */
	public void m_5810_() {
		this.f_20935_ = ItemStack.f_41583_;
		this.f_20936_ = 0;
		this.usedHand = null;
	}

	/** updatingUsingItem: counts down; at zero the item finishes and the result goes to the hand */
	protected void m_142106_() {
		if (!this.m_6117_())
			return;
		if (this.m_21120_(this.m_7655_()) != f_20935_) {
			this.m_5810_();
			return;
		}
		if (--this.f_20936_ == 0 && !this.m_9236_().m_5776_()) {
			InteractionHand hand = this.m_7655_();
			ItemStack result = f_20935_.m_41671_(this.m_9236_(), this);
			this.m_5810_();
			this.m_21008_(hand, result);
		}
	}

	// ---- sounds

	/** getHurtSound */
	@Nullable
	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	/** getDeathSound */
	@Nullable
	protected SoundEvent m_5592_() {
		return null;
	}

	// ---- ticking

	/**
	 * tick: base tick, death time once dead, effects, cooldowns, item use, then aiStep (movement
	 * with gravity, unless {@link #m_6125_()} says the entity does not act).
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_213877_())
			return;
		if (this.m_21224_()) {
			this.m_6153_();
			return;
		}
		this.m_21217_();
		if (this.f_20916_ > 0)
			this.f_20916_--;
		this.m_142106_();
		this.m_8107_();
	}

	/** aiStep */
	public void m_8107_() {
		if (this.m_6125_() && !this.m_9236_().m_5776_())
			this.m_6140_();
		if (this.m_6125_())
			this.m_7023_(Vec3.f_82478_);
	}

	/** serverAiStep */
	protected void m_6140_() {
	}

	/** isEffectiveAi */
	public boolean m_6125_() {
		return true;
	}

	/** travel: gravity 0.08 and drag, then move */
	public void m_7023_(Vec3 input) {
		Vec3 motion = this.m_20184_();
		if (!this.f_19794_)
			motion = new Vec3(motion.f_82479_ * 0.91, (motion.f_82480_ - 0.08) * 0.98, motion.f_82481_ * 0.91);
		this.m_20256_(motion);
		this.m_6478_(MoverType.SELF, motion);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			this.health = tag.m_128457_("Health");
	}

	@Override
	protected void m_8097_() {
	}
}

/*
 * Defines a skeleton-based hostile mob that keeps a stored home block, fights with melee and bow
 * goals, and applies extra status effects through its hits and arrows. The home is set when
 * m_6518_ runs, written to and read from the "Home" tag, and checked by homeTooFar, which decides
 * which of two stroll goals may run. A single bow goal instance is kept in a field, and m_32164_
 * removes and re-adds it depending on the held item and the world difficulty. The melee and
 * retaliation goals add checks from outside procedure classes on top of the parent's checks.
 */
package net.landafen.sorcerousnether.entity;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;
import net.landafen.sorcerousnether.procedures.WitherWayfarerCanOverrideMeleeProcedure;
import net.landafen.sorcerousnether.procedures.WitherWayfarerDoesAttackBackProcedure;

public class WitherWayfarerEntity extends AbstractSkeleton {
	/**
	 * One instance is reused for the entity's whole life, and m_32164_ removes it before adding it
	 * back, so it is never registered twice. The constructor gets speed 1.0, 20 and range 15, and
	 * m_32164_ later passes its own interval through m_25797_.
	 */
	private RangedBowAttackGoal<AbstractSkeleton> bowGoal = new RangedBowAttackGoal<>(this, 1.0D, 20, 15.0F);
	/**
	 * Null until m_6518_ or setHome supplies a value or a saved "Home" tag is read; while null,
	 * homeTooFar returns true and the home stroll goal cannot run.
	 */
	@Nullable
	private BlockPos home;

	public WitherWayfarerEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Delegates with the registered WITHER_WAYFARER type; the packet itself is not read.
		this(SorcerousnetherModEntities.WITHER_WAYFARER.get(), world);
	}

	public WitherWayfarerEntity(EntityType<WitherWayfarerEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 20;
		m_21557_(false);
		m_21441_(BlockPathTypes.DANGER_FIRE, 0f);
		m_21441_(BlockPathTypes.DAMAGE_FIRE, 0f);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Returns this mob's m_20205_ times itself plus the target's m_20205_; if both
				// gave 0.6 the result would be 0.6 × 0.6 + 0.6 = 0.96.
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}

			@Override
			public boolean m_8036_() {
				double x = WitherWayfarerEntity.this.m_20185_();
				double y = WitherWayfarerEntity.this.m_20186_();
				double z = WitherWayfarerEntity.this.m_20189_();
				Entity entity = WitherWayfarerEntity.this;
				Level world = WitherWayfarerEntity.this.m_9236_();
				// The procedure gets this entity's current coordinates and level. m_8045_ below
				// repeats the same pair, so a false from the procedure rejects the goal in either
				// check.
				return super.m_8036_() && WitherWayfarerCanOverrideMeleeProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean m_8045_() {
				double x = WitherWayfarerEntity.this.m_20185_();
				double y = WitherWayfarerEntity.this.m_20186_();
				double z = WitherWayfarerEntity.this.m_20189_();
				Entity entity = WitherWayfarerEntity.this;
				Level world = WitherWayfarerEntity.this.m_9236_();
				return super.m_8045_() && WitherWayfarerCanOverrideMeleeProcedure.execute(world, x, y, z, entity);
			}
		});
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				Entity entity = WitherWayfarerEntity.this;
				// Retaliation also depends on the procedure's answer for this entity, in both
				// m_8036_ and m_8045_.
				return super.m_8036_() && WitherWayfarerDoesAttackBackProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = WitherWayfarerEntity.this;
				return super.m_8045_() && WitherWayfarerDoesAttackBackProcedure.execute(entity);
			}
		});
		// Players are registered under 3, while iron golems and piglins share 4.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, IronGolem.class, true, false));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, AbstractPiglin.class, true, false));
		// The two stroll goals split on homeTooFar. This one needs a home within 100 blocks, and
		// the one at 5 needs homeTooFar to be true. So with a home in range only this one can run,
		// and with no home or a distant one only the other can.
		this.f_21345_.m_25352_(4, new WitherWayfarerEntity.RandomStrollAroundHomeGoal<>(this, 1.0D));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && WitherWayfarerEntity.this.homeTooFar();
			}
		});
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Mob.class, 8.0F));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
	}

	@Override
	public double m_6049_() {
		return -0.6D;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (this.home != null) {
			// Written only when a home exists, so the reader must check for the key first.
			tag.m_128365_("Home", NbtUtils.m_129224_(this.home));
		}
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// A missing key leaves home as it was.
		if (tag.m_128441_("Home")) {
			this.home = NbtUtils.m_129239_(tag.m_128469_("Home"));
		}
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
		// The home is set before the parent runs, to the block position m_20183_ gives at that
		// moment.
		this.setHome(this.m_20183_());
		return super.m_6518_(level, difficulty, type, data, tag);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Heals 1 health every 40 ticks.
		if (this.f_19797_ % 40 == 0) {
			this.m_5634_(1.0f);
		}

	}

	public void setHome(BlockPos pos) {
		this.home = pos;
	}

	public BlockPos getHome() {
		return this.home;
	}

	public boolean hasHome() {
		return this.home != null;
	}

	/**
	 * The distance is measured to the bottom centre of the home block. Exactly 100 still
	 * counts as near. With no home this returns true.
	 */
	public boolean homeTooFar() {
		if (this.hasHome()) {
			Vec3 homeCenter = Vec3.m_82539_(this.getHome());
			Vec3 position = this.m_20182_();
			double distance = position.m_82554_(homeCenter);
			// For example, a mob 100.5 blocks from the home point returns true, and one at 99
			// returns false.
			return distance > 100;
		}
		return true;
	}

	@Override
	public SoundEvent m_7515_() {
		// Each sound is looked up by its id in the Forge sound registry on every call rather than
		// being cached.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:entity.wither_wayfarer.ambient"));
	}

	@Override
	public SoundEvent m_7878_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:entity.wither_wayfarer.step"));
	}

	@Override
	public void m_7355_(BlockPos blockpos, BlockState blockIn) {
		// Plays the m_7878_ sound with 0.15f and 1, ignoring the position and block passed in.
		this.m_5496_(this.m_7878_(), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:entity.wither_wayfarer.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:entity.wither_wayfarer.death"));
	}

	/**
	 * The empty body means the parent's version never runs for this entity.
	 */
	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
	}

	@Override
	protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
		float specialMultiplier = difficulty.m_19057_();
		// The level is 15 plus specialMultiplier times a draw, cast to int; for example,
		// specialMultiplier = 0.5 and a draw of 9 give 19.5, which becomes 19.
		this.m_8061_(EquipmentSlot.MAINHAND, EnchantmentHelper.m_220292_(random, new ItemStack(Items.f_42411_), (int) (15.0F + specialMultiplier * random.m_188503_(15)), false));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Immune to in-fire damage; the parent is not consulted.
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		if (source.m_7639_() == null)
			return;
		// Only a ServerPlayer source gets credit, after the parent has run. For kill_a_mob, when
		// the player's AdvancementProgress reports m_8193_ as false, each string from m_8219_ is
		// passed to m_135988_.
		if (source.m_7639_() instanceof ServerPlayer serverPlayer) {
			Advancement _adv = serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("minecraft:adventure/kill_a_mob"));
			AdvancementProgress _ap = serverPlayer.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_())
				for (String criteria : _ap.m_8219_())
					serverPlayer.m_8960_().m_135988_(_adv, criteria);
		}
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public boolean m_7301_(MobEffectInstance effectInstance) {
		// Wither and weakness are always refused; every other effect follows the parent.
		return effectInstance.m_19544_() == MobEffects.f_19615_ || effectInstance.m_19544_() == MobEffects.f_19613_ ? false : super.m_7301_(effectInstance);
	}

	@Override
	public void m_32164_() {
		// Server side only.
		if (this.m_9236_() != null && !this.m_9236_().f_46443_) {
			// Removing first keeps a single copy of bowGoal. If the held item fails the check
			// below, the goal stays removed. The parent's version of this method is not called.
			this.f_21345_.m_25363_(this.bowGoal);
			// The hand is chosen by ProjectileUtil with a BowItem test, and the stack in it is
			// then compared with Items.f_42411_, the same item m_213945_ equips.
			ItemStack itemstack = this.m_21120_(ProjectileUtil.getWeaponHoldingHand(this, item -> item instanceof BowItem));
			if (itemstack.m_150930_(Items.f_42411_)) {
				// The interval is 40 by default, 30 on NORMAL and 20 on HARD. The bow goal is
				// re-added only while a bow is held.
				int attackInterval = 40;
				// PEACEFUL and EASY keep the default of 40.
				if (this.m_9236_().m_46791_() == Difficulty.NORMAL) {
					attackInterval = 30;
				}

				if (this.m_9236_().m_46791_() == Difficulty.HARD) {
					attackInterval = 20;
				}

				this.bowGoal.m_25797_(attackInterval);
				this.f_21345_.m_25352_(3, this.bowGoal);
			}
		}
	}

	@Override
	protected AbstractArrow m_7932_(ItemStack arrow, float damageModifier) {
		AbstractArrow retval = super.m_7932_(arrow, damageModifier);
		// Only Arrow instances carry the extra weakness effect, which lasts 220 ticks.
		if (retval instanceof Arrow) {
			((Arrow) retval).m_36870_(new MobEffectInstance(MobEffects.f_19613_, 220));
		}
		return retval;
	}

	@Override
	protected float m_6431_(Pose pose, EntityDimensions dimensions) {
		// Returns 2.1f for every pose and size.
		return 2.1f;
	}

	@Override
	public boolean m_7327_(Entity entity) {
		// If the parent reports the hit failed, no effect is applied.
		if (!super.m_7327_(entity))
			return false;
		if (entity instanceof LivingEntity livingEntity) {
			// The living target gets f_19615_ for 200 ticks with this mob as its source, the same
			// effect m_7301_ refuses for this mob itself.
			livingEntity.m_147207_(new MobEffectInstance(MobEffects.f_19615_, 200), this);
		}
		return true;
	}

	/**
	 * Empty; calling it has no effect.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder m_32166_() {
		// Starts from Mob.m_21552_ and sets five attribute values, reassigning the returned
		// builder after each call.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 50);
		builder = builder.m_22268_(Attributes.f_22284_, 8);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 24);
		return builder;
	}

	public static class RandomStrollAroundHomeGoal<T extends WitherWayfarerEntity> extends RandomStrollGoal {
		/**
		 * Typed as T so the goal can call the home methods without casting.
		 */
		private final T mob;

		public RandomStrollAroundHomeGoal(T entity, double speed) {
			super(entity, speed);
			this.mob = entity;
		}

		@Override
		public boolean m_8036_() {
			// Runs only when m_5448_ returns null, a home is set and homeTooFar is false.
			// Otherwise it returns false without consulting the parent.
			if (mob.m_5448_() == null) {
				if (mob.hasHome() && !mob.homeTooFar()) {
					return super.m_8036_();
				}
			}
			return false;
		}

		@Nullable
		protected Vec3 m_7037_() {
			// Points are drawn by LandRandomPos with 10 and 7 around the home's bottom centre, not
			// around the mob's own position, so wandering stays centred on the home.
			return LandRandomPos.m_148492_(this.mob, 10, 7, Vec3.m_82539_(this.mob.getHome()));
		}
	}
}

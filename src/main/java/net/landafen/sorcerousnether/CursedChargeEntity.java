/*
 * Defines a GeckoLib-animated hurting projectile whose own tick moves it, checks for impacts and
 * removes it after a configurable lifetime. Block hits and most entity hits burst into particles
 * and a sound and then remove the charge. Entity hits deal 10 damage and, when damage lands, hand
 * off to CursedChargeHitsProcedure if there is a living owner, or to
 * CursedChargeHitsWithoutOwnerProcedure otherwise. Texture and animation names are synced entity
 * data. Patience, cascade and lifesteal are plain fields that persist through NBT and are exposed
 * by getters and setters.
 */
package net.landafen.sorcerousnether;

import java.lang.reflect.Field;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;
import net.landafen.sorcerousnether.init.SorcerousnetherModParticleTypes;
import net.landafen.sorcerousnether.procedures.CursedChargeHitsProcedure;
import net.landafen.sorcerousnether.procedures.CursedChargeHitsWithoutOwnerProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CursedChargeEntity extends AbstractHurtingProjectile implements GeoEntity {

	/**
	 * These three synced keys get their defaults in m_8097_; the TEXTURE value picks the texture
	 * file that CursedChargeModel loads.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(CursedChargeEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(CursedChargeEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(CursedChargeEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Only the exact value "empty" keeps the idle loop playing in movementPredicate; any other
	 * string stops that controller.
	 */
	public String animationprocedure = "empty";
	/**
	 * Stored, saved and loaded here, but read in this class only through the getters.
	 */
	private int patience;
	private boolean cascade;
	private boolean lifesteal;

	/**
	 * The packet's contents are ignored; the type always comes from the registered CURSED_CHARGE
	 * entry.
	 */
	public CursedChargeEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SorcerousnetherModEntities.CURSED_CHARGE.get(), world);
	}

	public CursedChargeEntity(EntityType<? extends CursedChargeEntity> type, Level world) {
		super(type, world);
	}

	public CursedChargeEntity(EntityType<? extends CursedChargeEntity> type, double x, double y, double z, double ax, double ay, double az, Level world) {
		super(type, x, y, z, ax, ay, az, world);
	}

	public CursedChargeEntity(EntityType<? extends CursedChargeEntity> type, LivingEntity shooter, double ax, double ay, double az, Level world) {
		super(type, shooter, ax, ay, az, world);
	}

	@Override
	protected void m_8097_() {
		// The parent's synced entries are defined first, then the three keys of this class with
		// their defaults.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "cursed_charge");
	}
	
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}
	
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawn packet; on the client it leads back to the constructor that takes
		// PlayMessages.SpawnEntity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
	
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Patience", this.patience);
		compound.m_128379_("Cascade", this.cascade);
		compound.m_128379_("Lifesteal", this.lifesteal);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		// Each key is applied only if present, so a tag missing "Patience" leaves patience at its
		// current value (0 for a new entity).
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Patience"))
			this.patience = compound.m_128451_("Patience");
		if (compound.m_128441_("Cascade"))
			this.cascade = compound.m_128471_("Cascade");
		if (compound.m_128441_("Lifesteal"))
			this.lifesteal = compound.m_128471_("Lifesteal");
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1);
	}

	/**
	 * Loops "cursed_charge.idle" for as long as animationprocedure is "empty".
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("cursed_charge.idle"));
		}
		return PlayState.STOP;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// This is the single controller, named "movement", with 4 passed as its transition length.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
	
	/**
	 * Sets the private leftOwner flag on Projectile, first by its SRG name and then by its
	 * Mojang name; failures are only printed.
	 */
	private void setLeftOwner(boolean value) {
		// The inner catch only covers the first lookup. A failure of the second lookup, or of
		// field.set, drops to the outer catch and is printed.
		try {
			Field field;
			try {
				field = ObfuscationReflectionHelper.findField(Projectile.class, "f_37245_");
			} catch (Exception e) {
				field = ObfuscationReflectionHelper.findField(Projectile.class, "leftOwner");
			}
			field.set(this, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Custom tick that replaces the usual fireball tick, adding a forced leftOwner, a configurable
	 * lifetime and no drag.
	 */
	public void m_8119_() {
		Entity owner = this.m_19749_();
		// On the side where f_46443_ is false, the charge is discarded unless the owner is null or
		// fails m_213877_, and its block position also passes m_46805_. When f_46443_ is true,
		// this branch never discards.
		if (!(this.m_9236_().f_46443_ || (owner == null || !owner.m_213877_()) && this.m_9236_().m_46805_(this.m_20183_()))) {
			this.m_146870_();
		} else {
			// The counter equals 10 on just one tick, so the flag is forced true once and never
			// set back to false here.
			if (this.f_19797_ == 10) {
				this.setLeftOwner(true);
			}
			this.m_6075_();
			// Impact handling runs before the move. A miss, or a true result from
			// ForgeEventFactory.onProjectileImpact, skips m_6532_.
			HitResult hitresult = ProjectileUtil.m_278158_(this, this::m_5603_);
			if (hitresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hitresult)) {
				this.m_6532_(hitresult);
			}
			this.m_20101_();
			// The next position uses the motion from before acceleration is added; for example,
			// motion (0.1, 0, 0) at x = 5 gives nextX = 5.1.
			Vec3 motion = this.m_20184_();
			double nextX = this.m_20185_() + motion.f_82479_;
			double nextY = this.m_20186_() + motion.f_82480_;
			double nextZ = this.m_20189_() + motion.f_82481_;
			ProjectileUtil.m_37284_(this, 0.2F);
			if (this.m_20069_()) {
				// Four particles are placed a quarter of a motion step behind the next position
				// and raised by 0.25.
				for (int i = 0; i < 4; ++i) {
					this.m_9236_().m_7106_(ParticleTypes.f_123795_, nextX - motion.f_82479_ * 0.25D, nextY - motion.f_82480_ * 0.25D + 0.25D, nextZ - motion.f_82481_ * 0.25D, motion.f_82479_, motion.f_82480_, motion.f_82481_);
				}
			}

			// A negative config value disables the limit. With a value of 100, the charge is
			// discarded once the counter reaches 100, but this tick still updates its motion and
			// position below.
			if (SorcerousNetherCommonConfiguration.CURSED_CHARGE_LIFETIME.get() >= 0 && this.f_19797_ >= SorcerousNetherCommonConfiguration.CURSED_CHARGE_LIFETIME.get())
				this.m_146870_();
			// The three acceleration fields are added to motion with no scaling, so the new
			// velocity first moves the charge on the next tick.
			this.m_20256_(motion.m_82520_(this.f_36813_, this.f_36814_, this.f_36815_));
			this.m_6034_(nextX, nextY, nextZ);
		}
	}

	@Override
	protected void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		if (this.m_9236_() instanceof ServerLevel _level) {
			// There are 24 particles, spread 0.25 on each axis at speed 0.1, followed by the hit
			// sound; this burst is repeated in m_5790_.
			_level.m_8767_(SorcerousnetherModParticleTypes.CURSED_CHARGE.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 24, 0.25, 0.25, 0.25, 0.1);
			// Pitch is 0.9 plus 0.3 times a random float; for example, 0.5 gives 1.05.
			_level.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:entity.cursed_charge.hit")), SoundSource.BLOCKS, 1, this.m_9236_().m_213780_().m_188501_() * 0.3F + 0.9F);
		}
		// This runs on both sides, even where no burst is shown.
		this.m_146870_();
	}

	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Damage and procedures run only where f_46443_ is false, so the client never removes the
		// charge through this path.
		if (!this.m_9236_().f_46443_) {
			Entity entity = entityHitResult.m_82443_();
			Entity sourceentity = this.m_19749_();
			if (sourceentity instanceof LivingEntity livingsourceentity) {
				// When the owner is living, it is passed as the attacker in the damage source
				// along with the charge. The hit procedure and 5 units of m_20254_ follow only if
				// the damage landed.
				boolean wasHurt = entity.m_6469_(new DamageSource(this.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_), this, livingsourceentity), 10);
				if (wasHurt) {
					if (entity.m_6095_() != EntityType.f_20566_) {
						CursedChargeHitsProcedure.execute(this.m_9236_(), entity, this, sourceentity);
						if (this.m_6060_())
							entity.m_20254_(5);
					}
				}
			} else {
				// When there is no living owner, the source carries only the charge, and the
				// owner-less procedure runs instead.
				boolean wasHurt = entity.m_6469_(new DamageSource(this.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_), this), 10);
				if (wasHurt && entity.m_6095_() != EntityType.f_20566_) {
					CursedChargeHitsWithoutOwnerProcedure.execute(this.m_9236_(), entity, this);
					if (this.m_6060_())
						entity.m_20254_(5);
				}
			}
			// Endermen neither consume the charge nor trigger the burst, so the charge keeps flying
			// past them.
			if (entity.m_6095_() != EntityType.f_20566_) {
				// The burst and removal happen even when the damage did not land, as long as the
				// target's type is not f_20566_.
				if (this.m_9236_() instanceof ServerLevel _level) {
					_level.m_8767_(SorcerousnetherModParticleTypes.CURSED_CHARGE.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 24, 0.25, 0.25, 0.25, 0.1);
					_level.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:entity.cursed_charge.hit")), SoundSource.BLOCKS, 1, this.m_9236_().m_213780_().m_188501_() * 0.3F + 0.9F);
				}
				this.m_146870_();
			}
		}
	}
	
	/**
	 * Plain field access with no range checks; any int, including negative values, is stored and
	 * saved as given.
	 */
	public void setPatience(int value) {
		this.patience = value;
	}
	
	public int getPatience() {
		return this.patience;
	}
	
	public void setCascade(boolean value) {
		this.cascade = value;
	}
	
	public boolean getCascade() {
		return this.cascade;
	}
	
	public void setLifesteal(boolean value) {
		this.lifesteal = value;
	}
	
	public boolean getLifesteal() {
		return this.lifesteal;
	}

	@Override
	public boolean m_6087_() {
		return false;
	}

	@Override
	protected boolean m_5931_() {
		// Never sets itself on fire (shouldBurn), unlike a fireball.
		return false;
	}

	public static void init() {
	}
}

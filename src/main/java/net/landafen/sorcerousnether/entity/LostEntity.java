/*
 * On the server it runs melee attack, conditional retaliation, player targeting, wandering and
 * looking goals, and each tick it hands its state to LostOnTickUpdateProcedure. Two synced strings
 * link server and client. TEXTURE picks the file the renderer loads and is saved in NBT under
 * "Texture". ANIMATION is copied into animationprocedure on clients every tick, where two GeckoLib
 * controllers choose between the idle loop and the named animation. A death counter of its own
 * removes the entity and hands off to LostEntityDeathTimeReachedProcedure.
 */
package net.landafen.sorcerousnether.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;
import net.landafen.sorcerousnether.procedures.LostDoesAttackBackProcedure;
import net.landafen.sorcerousnether.procedures.LostEntityDeathTimeReachedProcedure;
import net.landafen.sorcerousnether.procedures.LostOnTickUpdateProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Floating nether mob animated through GeckoLib. It falls slowly, does not fight back against
 * skeletons, and when its death time ends it spills a mist cloud (or, with the death effects
 * disabled in the config, drops the mist already in a bottle).
 */
public class LostEntity extends Monster implements GeoEntity {
	/**
	 * Both accessors are created for this class, so each gets its own id in the entity's synced
	 * data, and both carry strings.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(LostEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(LostEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Only the client-side tick refreshes this from ANIMATION; nothing in this class updates it on
	 * the server.
	 */
	public String animationprocedure = "empty";

	/**
	 * Ignores the packet contents and builds the entity from the registered LOST type.
	 */
	public LostEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SorcerousnetherModEntities.LOST.get(), world);
	}

	public LostEntity(EntityType<LostEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defaults are "undefined" for the animation and "lost" for the texture, so the renderer
		// loads textures/entities/lost.png until setTexture changes it.
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "lost");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is this mob's m_20205_ squared plus the target's m_20205_; for 1.0 and 0.6
				// that gives 1.6.
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		// Retaliation starts and keeps going only while LostDoesAttackBackProcedure allows it, so
		// a target that turns out to be a skeleton is dropped again.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				Entity entity = LostEntity.this;
				return super.m_8036_() && LostDoesAttackBackProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = LostEntity.this;
				return super.m_8045_() && LostDoesAttackBackProcedure.execute(entity);
			}
		});
		// Here the player search at priority 3 ranks below retaliation at 2 in the same selector;
		// the goals at 1, 4, 5 and 6 sit in the other selector.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
	}

	@Override
	public SoundEvent m_7515_() {
		// Each call builds the name and looks the sound up in the Forge registry; the three sound
		// methods differ only in that name.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:entity.lost.ambient"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:entity.lost.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:entity.lost.death"));
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		// With the death effects disabled no cloud is spilled, so the mist drops in a bottle.
		if ((boolean) SorcerousNetherCommonConfiguration.DISABLE_LOST_DEATH_EFFECTS.get())
			this.m_19998_(SorcerousnetherModItems.SORCEROUS_MIST_BOTTLE.get());
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Stored under "Texture" so that a changed texture survives a reload.
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A tag without the key leaves the default "lost" in place.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base update, so the procedure receives the position as that update left
		// it.
		LostOnTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Clients pick up the animation the server set.
		if (this.m_9236_().m_5776_()) {
			this.animationprocedure = this.getSyncedAnimation();
		}
	}

	@Override
	protected void m_6153_() {
		++this.f_20919_;
		// Removed when the death time reaches 20; the procedure then spills the cloud below it,
		// unless death effects are disabled in the config.
		if (this.f_20919_ == 20) {
			// The counter is compared with ==, so this runs once, on the twentieth call. The
			// procedure takes only the level and coordinates, which are still readable after
			// removal.
			this.m_142687_(Entity.RemovalReason.KILLED);
			LostEntityDeathTimeReachedProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	/**
	 * Loops the idle animation only while no procedure animation is set.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("lost.idle"));
		}
		return PlayState.STOP;
	}

	/**
	 * Plays the procedure animation (for example "lost.flight") until the procedure clears it.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!this.animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop(this.animationprocedure));
		}
		return PlayState.STOP;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		// Synced data carries the value from server to clients, where m_8119_ copies it into
		// animationprocedure on the next tick.
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition, and their predicates test "empty" in opposite
		// ways, so at most one of them plays at a time.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base mob attribute set and overrides five attributes; the builder is
		// returned unbuilt.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 24);
		return builder;
	}
}

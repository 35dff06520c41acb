// Stand-in for the game (Minecraft 1.20.1): an entity in a level.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.network.NetworkHooks;

/**
 * Position, motion, rotation, box, tick count, fire, removal and Forge's persistent data. The
 * level raises {@link #f_19797_} before each {@link #m_8119_()}, as the game does.
 */
public abstract class Entity {
	static {
		// Stand-in: DamageTypes fills the damage type registry of every level; load it first.
		java.util.Objects.requireNonNull(net.minecraft.world.damagesource.DamageTypes.f_268515_);
	}

	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private float yRot, xRot;
	/** yRotO */
	public float f_19859_;
	/** xRotO */
	public float f_19860_;
	/** tickCount */
	public int f_19797_;
	/** noPhysics: no block collision */
	public boolean f_19794_;
	/** invulnerableTime: hurt cooldown */
	public int f_19802_;
	/** wasTouchingWater */
	protected boolean f_19798_;
	/** entityData */
	protected final SynchedEntityData f_19804_;
	/** random */
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	private boolean onGround;
	private float maxUpStep;
	private int remainingFireTicks;
	private EntityDimensions dimensions;
	private float eyeHeight;
	private AABB bb;
	private static final java.util.concurrent.atomic.AtomicInteger ENTITY_COUNTER = new java.util.concurrent.atomic.AtomicInteger();
	private final int id = ENTITY_COUNTER.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	@Nullable
	private RemovalReason removalReason;
	@Nullable
	private CompoundTag persistentData;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.m_20680_();
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		this.m_6034_(0, 0, 0);
		this.eyeHeight = this.m_6431_(Pose.STANDING, this.dimensions);
	}

	/** defineSynchedData */
	protected abstract void m_8097_();

	/** readAdditionalSaveData */
	protected abstract void m_7378_(CompoundTag tag);

	/** addAdditionalSaveData */
	protected abstract void m_7380_(CompoundTag tag);

	/** getType */
	public EntityType<?> m_6095_() {
		return type;
	}

	/** level */
	public Level m_9236_() {
		return level;
	}

	/** getEntityData */
	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	/** getRandom */
	public RandomSource m_217043_() {
		return f_19796_;
	}

	/** getUUID */
	public UUID m_20148_() {
		return uuid;
	}

	/** setMaxUpStep */
	public void m_274367_(float height) {
		this.maxUpStep = height;
	}

	/** setUUID */
	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	/** getX */
	public double m_20185_() {
		return x;
	}

	/** getY */
	public double m_20186_() {
		return y;
	}

	/** getZ */
	public double m_20189_() {
		return z;
	}

	/** getY: the height at that fraction of the box (0 feet, 1 top) */
	public double m_20227_(double scale) {
		return y + this.m_20206_() * scale;
	}

	/** getId: a number unique in this run */
	public int m_19879_() {
		return id;
	}

	/** getEyeY */
	public double m_20188_() {
		return y + eyeHeight;
	}

	/** position */
	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	/** blockPosition */
	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	/** setPos: moves the entity and its box */
	public void m_6034_(double x, double y, double z) {
		this.m_20343_(x, y, z);
		this.bb = this.dimensions.m_20393_(x, y, z);
	}

	/** setPosRaw */
	public void m_20343_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** moveTo: position and rotation */
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.m_6034_(x, y, z);
		this.m_146922_(yRot);
		this.m_146926_(xRot);
		this.f_19859_ = yRot;
		this.f_19860_ = xRot;
	}

	/** getBoundingBox */
	public AABB m_20191_() {
		return bb;
	}

	/** getBbWidth */
	public float m_20205_() {
		return dimensions.f_20377_;
	}

	/** getBbHeight */
	public float m_20206_() {
		return dimensions.f_20378_;
	}

	/** getDimensions */
	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_();
	}

	/** getStandingEyeHeight */
	protected float m_6431_(Pose pose, EntityDimensions dimensions) {
		return dimensions.f_20378_ * 0.85F;
	}

	/** getDeltaMovement */
	public Vec3 m_20184_() {
		return deltaMovement;
	}

	/** setDeltaMovement */
	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	/** setDeltaMovement */
	public void m_20334_(double x, double y, double z) {
		this.m_20256_(new Vec3(x, y, z));
	}

	/** getYRot */
	public float m_146908_() {
		return yRot;
	}

	/** setYRot */
	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	/** getXRot */
	public float m_146909_() {
		return xRot;
	}

	/** setXRot */
	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	/** getLookAngle: the unit vector of the entity's rotation */
	public Vec3 m_20154_() {
		float pitch = xRot * ((float) Math.PI / 180F);
		float yaw = -yRot * ((float) Math.PI / 180F);
		double cosYaw = Math.cos(yaw), sinYaw = Math.sin(yaw), cosPitch = Math.cos(pitch), sinPitch = Math.sin(pitch);
		return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	/** onGround */
	public boolean m_20096_() {
		return onGround;
	}

	/** distanceToSqr */
	public double m_20238_(Vec3 pos) {
		double dx = x - pos.f_82479_, dy = y - pos.f_82480_, dz = z - pos.f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}

	/** distanceToSqr */
	public double m_20280_(Entity other) {
		return m_20238_(other.m_20182_());
	}

	/** tick: base tick, then the blocks the box is inside */
	public void m_8119_() {
		this.m_6075_();
		this.m_20101_();
	}

	/** baseTick: previous rotation, hurt cooldown, fire ticks counting down */
	public void m_6075_() {
		this.f_19859_ = yRot;
		this.f_19860_ = xRot;
		if (this.f_19802_ > 0)
			this.f_19802_--;
		// Burning does no damage and the water flag is never updated here, unlike the game, whose
		// base tick hurts a burning entity every 20 ticks.
		if (this.remainingFireTicks > 0)
			this.remainingFireTicks--;
	}

	/** checkInsideBlocks: each block position the box overlaps hears entityInside */
	protected void m_20101_() {
		AABB box = this.m_20191_();
		int x0 = (int) Math.floor(box.f_82288_ + 1.0E-7), y0 = (int) Math.floor(box.f_82289_ + 1.0E-7), z0 = (int) Math.floor(box.f_82290_ + 1.0E-7);
		int x1 = (int) Math.floor(box.f_82291_ - 1.0E-7), y1 = (int) Math.floor(box.f_82292_ - 1.0E-7), z1 = (int) Math.floor(box.f_82293_ - 1.0E-7);
		for (int bx = x0; bx <= x1; bx++)
			for (int by = y0; by <= y1; by++)
				for (int bz = z0; bz <= z1; bz++) {
					if (this.m_213877_())
						return;
					BlockPos pos = new BlockPos(bx, by, bz);
					level.m_8055_(pos).entityInside(level, pos, this);
				}
	}

	/** move: by the given motion; unless noPhysics, stops on the top of a non-air block below */
	public void m_6478_(MoverType type, Vec3 motion) {
		// Only the block at the destination is checked, with no walls or ceilings, unlike the
		// game's move, which collides the box with every block and entity in its path.
		double nx = x + motion.f_82479_, ny = y + motion.f_82480_, nz = z + motion.f_82481_;
		boolean ground = false;
		if (!this.f_19794_ && motion.f_82480_ <= 0) {
			BlockPos below = BlockPos.m_274561_(nx, ny, nz);
			if (!level.m_46859_(below)) {
				ny = Math.max(ny, below.m_123342_() + 1);
				ground = true;
			}
			if (ground)
				this.deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
		}
		this.onGround = ground;
		this.m_6034_(nx, ny, nz);
		this.m_20101_();
	}

	/** isInWater */
	public boolean m_20069_() {
		return f_19798_;
	}

	/** fireImmune */
	public boolean m_5825_() {
		return type.m_20672_();
	}

	/** isOnFire */
	public boolean m_6060_() {
		return !m_5825_() && remainingFireTicks > 0;
	}

	/** setSecondsOnFire */
	public void m_20254_(int seconds) {
		// The game shortens this for a living entity wearing fire protection armour; this stub
		// does not.
		int ticks = seconds * 20;
		if (this.remainingFireTicks < ticks)
			this.remainingFireTicks = ticks;
	}

	/** hurt: a plain entity takes no damage */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/** isAlive */
	public boolean m_6084_() {
		return !m_213877_();
	}

	/** isPickable */
	public boolean m_6087_() {
		return false;
	}

	/** isPushable */
	public boolean m_6094_() {
		return false;
	}

	/** isPushedByFluid */
	public boolean m_6063_() {
		return true;
	}

	/** ignoreExplosion */
	public boolean m_6128_() {
		return false;
	}

	/** isSpectator */
	public boolean m_5833_() {
		return false;
	}

	/** getSoundSource */
	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	/** playSound: asks the level to play it here */
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		level.m_6263_(null, x, y, z, sound, this.m_5720_(), volume, pitch);
	}

	/** getAddEntityPacket */
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/** discard */
	public void m_146870_() {
		this.m_142687_(RemovalReason.DISCARDED);
	}

	/** remove */
	public void m_142687_(RemovalReason reason) {
		if (this.removalReason == null)
			this.removalReason = reason;
	}

	/** isRemoved */
	public boolean m_213877_() {
		return removalReason != null;
	}

	/** spawnAtLocation: drops one of the item here */
	@Nullable
	public ItemEntity m_19998_(ItemLike item) {
		return this.m_5552_(new ItemStack(item), 0.0F);
	}

	/** spawnAtLocation: drops the stack at the given height above the feet, with a pickup delay of 10 */
	@Nullable
	public ItemEntity m_5552_(ItemStack stack, float offsetY) {
		if (stack.m_41619_() || level.m_5776_())
			return null;
		ItemEntity item = new ItemEntity(level, x, y + offsetY, z, stack);
		item.m_32010_(10);
		level.m_7967_(item);
		return item;
	}

	/** Forge: data kept with the entity and saved under "ForgeData" */
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	/** Forge: no capabilities unless a subclass offers one */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable net.minecraft.core.Direction side) {
		// Always empty here; Forge also returns capabilities attached through
		// AttachCapabilitiesEvent.
		return LazyOptional.empty();
	}

	/** saveWithoutId */
	public CompoundTag m_20240_(CompoundTag tag) {
		// The game writes the position as a "Pos" list, along with motion, rotation, fire and air;
		// this stub keeps only UUID, PosX/PosY/PosZ and ForgeData.
		tag.m_128362_("UUID", uuid);
		tag.m_128347_("PosX", x);
		tag.m_128347_("PosY", y);
		tag.m_128347_("PosZ", z);
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		this.m_7380_(tag);
		return tag;
	}

	/** load */
	public void m_20258_(CompoundTag tag) {
		if (tag.m_128403_("UUID"))
			uuid = tag.m_128342_("UUID");
		this.m_6034_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"));
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData");
		this.m_7378_(tag);
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}

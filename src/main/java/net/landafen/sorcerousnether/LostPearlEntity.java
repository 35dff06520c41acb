/*
 * A homing pearl built on EyeOfEnder: m_36967_ sets a target capped at 8 blocks away horizontally
 * and 5 blocks above the pearl, and the update method steers toward it until 80 updates have been
 * counted. After that it plays a death sound, removes itself, and either drops its item or bursts
 * into particles. The stack it shows is kept in synched entity data, and an empty stack is read
 * back as a fresh LOST_PEARL. m_36967_ also resets the life counter and rolls survival, so until
 * it runs the targets stay at 0.0.
 */
package net.landafen.sorcerousnether;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.EyeOfEnder;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;

public class LostPearlEntity extends EyeOfEnder implements ItemSupplier {
    /**
     * The key is registered on this class with the item-stack serializer, and m_8097_ gives it its
     * starting value.
     */
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_STACK = SynchedEntityData.m_135353_(LostPearlEntity.class, EntityDataSerializers.f_135033_);

    private double targetX;
    private double targetY;
    private double targetZ;
    /**
     * Counts the updates on the side that steers since the last target was set.
     */
    private int life;
    /**
     * Rolled again each time a target is set; true means the pearl drops as an item when it ends.
     */
    private boolean surviveAfterDeath;

    public LostPearlEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SorcerousnetherModEntities.LOST_PEARL.get(), world);
    }

    public LostPearlEntity(EntityType<? extends LostPearlEntity> entityTypeIn, Level worldIn) {
        super(entityTypeIn, worldIn);
    }

    public LostPearlEntity(Level worldIn, double x, double y, double z) {
        this(SorcerousnetherModEntities.LOST_PEARL.get(), worldIn);
        this.m_6034_(x,y,z);
    }

    @Override
    public void m_36972_(ItemStack pStack) {
        // A LOST_PEARL stack is stored only when m_41782_ is true for it; otherwise the data keeps
        // its empty default, which m_7846_ turns back into a plain pearl.
        if (!pStack.m_150930_(SorcerousnetherModItems.LOST_PEARL.get()) || pStack.m_41782_()) {
            this.m_20088_().m_135381_(DATA_ITEM_STACK, pStack.m_255036_(1));
        }

    }

    private ItemStack m_36981_() {
        return this.m_20088_().m_135370_(DATA_ITEM_STACK);
    }

    public ItemStack m_7846_() {
        ItemStack itemstack = this.m_36981_();
        // Callers never get an empty stack here, because an empty stored value is swapped for a
        // new LOST_PEARL stack.
        return itemstack.m_41619_() ? new ItemStack(SorcerousnetherModItems.LOST_PEARL.get()) : itemstack;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Starts as ItemStack.f_41583_, which m_7846_ treats as the plain pearl.
        this.m_20088_().m_135372_(DATA_ITEM_STACK, ItemStack.f_41583_);
    }


    /**
     * Shifts current by whole turns until it is within 180 degrees of target, so the easing goes
     * the short way round, then moves 20% toward target. Example: current 350, target 10: the
     * first loop gives -10, and the result is -10 + 0.2 * 20 = -6.
     */
    protected static float lerpRotation(float current, float target) {
        while(target - current < -180.0F) {
            current -= 360.0F;
        }

        while(target - current >= 180.0F) {
            current += 360.0F;
        }

        return Mth.m_14179_(0.2F, current, target);
    }

    @Override
    public void m_36967_(BlockPos pos) {
        double blockX = pos.m_123341_();
        double blockZ = pos.m_123343_();
        double distX = blockX - this.m_20185_();
        double distZ = blockZ - this.m_20189_();
        double distXZ = Math.sqrt(distX * distX + distZ * distZ);
        // A far block is pulled in along the same line to exactly 8 blocks. Example: pearl at 0,0
        // and block at 30,40 gives distXZ 50 and a target of 4.8, 6.4.
        if (distXZ > 8.0D) {
            this.targetX = this.m_20185_() + distX / distXZ * 8.0D;
            this.targetZ = this.m_20189_() + distZ / distXZ * 8.0D;
            this.targetY = this.m_20186_() + 5.0D;
        } else {
            this.targetX = blockX;
            // In both branches the target height is the pearl's height plus 5; the block's own y
            // is ignored.
            this.targetY = this.m_20186_() + 5.0D;
            this.targetZ = blockZ;
        }

        this.life = 0;
        // With a break chance of 0.25, values from Math.random in [0.25, 1) survive, which is
        // about 75%.
        this.surviveAfterDeath = Math.random() >= SorcerousNetherCommonConfiguration.LOST_PEARL_BREAK_CHANCE.get();
    }

    public void m_8119_() {
        this.m_6075_();
        Vec3 vector3d = this.m_20184_();
        // The next position is the current one plus the vector read at the start of the update.
        double nextX = this.m_20185_() + vector3d.f_82479_;
        double nextY = this.m_20186_() + vector3d.f_82480_;
        double nextZ = this.m_20189_() + vector3d.f_82481_;
        double horizontalSpeed = vector3d.m_165924_();
        float targetPitch = (float) (Mth.m_14136_(vector3d.f_82480_, horizontalSpeed) * (double) (180F / (float) Math.PI));
        // Pitch and yaw are eased from f_19860_ and f_19859_ toward the vector's angles, so they
        // do not snap.
        this.m_146926_(lerpRotation(this.f_19860_, targetPitch));
        float targetYaw = (float) (Mth.m_14136_(vector3d.f_82479_, vector3d.f_82481_) * (double) (180F / (float) Math.PI));
        this.m_146922_(lerpRotation(this.f_19859_, targetYaw));
        double speed = horizontalSpeed;
        // Only while f_46443_ is false is the vector re-steered, the position set and life
        // counted; otherwise the else branch only passes the next coordinates to m_20343_.
        if (!this.m_9236_().f_46443_) {
            double distX = this.targetX - nextX;
            double distZ = this.targetZ - nextZ;
            float horDist = (float) Math.sqrt(distX * distX + distZ * distZ);
            float dir = (float)Mth.m_14136_(distZ, distX);
            // Speed moves 0.25% of the gap toward the remaining distance each update. Example:
            // speed 0.5 with 10 blocks left gives 0.5 + 0.0025 * 9.5 = 0.52375.
            speed = Mth.m_14139_(0.0025D, horizontalSpeed, (double)horDist);
            double fall = vector3d.f_82480_;
            // Within one block of the target, both horizontal and vertical speed drop to 80% each
            // update.
            if (horDist < 1.0F) {
                speed *= 0.8D;
                fall *= 0.8D;
            }

            double verticalAdjustment = this.m_20186_() < this.targetY ? 0.625D: -0.625D;
            // Vertical speed eases 1.5% per update toward +0.625 below the target height or -0.625
            // above it; from 0 below the target that is about 0.009375.
            double upwards = fall + (verticalAdjustment - fall) * (double)0.015F;
            // The new vector points straight along dir, so any sideways part of the old heading is
            // dropped.
            vector3d = new Vec3(Math.cos((double)dir) * speed, upwards, Math.sin((double)dir) * speed);
            this.m_20256_(vector3d);
        }

        // Trail particles sit a quarter step behind the next position, with horizontal jitter in
        // [-0.3, 0.3).
        double particleX = nextX - vector3d.f_82479_ * (double)0.25F + (this.f_19796_.m_188500_() * 0.6D) - 0.3D;
        double particleY = nextY - vector3d.f_82480_ * (double)0.25F;
        double particleZ = nextZ - vector3d.f_82481_ * (double)0.25F + (this.f_19796_.m_188500_() * 0.6D) - 0.3D;
        this.m_9236_().m_7106_(ParticleTypes.f_123762_, particleX, particleY, particleZ, vector3d.f_82479_, vector3d.f_82480_, vector3d.f_82481_);
        if (!this.m_9236_().f_46443_) {
            this.m_6034_(nextX, nextY, nextZ);
            ++this.life;
            // The counter is raised before this check, so the pearl ends on the 81st counted
            // update.
            if (this.life > 80) {
                this.m_9236_().m_5594_(null, BlockPos.m_274561_(this.m_20185_(),this.m_20186_(),this.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:entity.lost_pearl.death")), SoundSource.NEUTRAL, 1.0F, 1.0F);
                this.m_146870_();
                if (this.surviveAfterDeath) {
                    // Drops whatever m_7846_ returns, so an empty stored stack comes back as a
                    // plain pearl.
                    this.m_9236_().m_7967_(new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_7846_()));
                } else {
                    if (this.m_9236_() instanceof ServerLevel serverLevel) {
                        // Shatter effect: 8 item particles showing a plain LOST_PEARL, then 20 of
                        // type f_123755_.
                        serverLevel.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(SorcerousnetherModItems.LOST_PEARL.get())), this.m_20185_(), this.m_20186_(), this.m_20189_(), 8, 0.1D, 0.1D, 0.1D, 0.1D);
                        serverLevel.m_8767_(ParticleTypes.f_123755_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 20, 0.1D, 0.1D, 0.1D, 0.05D);
                    }

                    Level world = this.m_9236_();
                    // A second burst of 20 particles is queued 25 units later; the lambda reads
                    // this entity's coordinates when it runs, after m_146870_.
                    SorcerousnetherMod.queueServerWork(25, () -> {
                        if (world instanceof ServerLevel serverLevel) {
                            serverLevel.m_8767_(ParticleTypes.f_123755_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 20, 0.1D, 0.1D, 0.1D, 0.1D);
                        }
                    });
                }
            }

        } else {
            this.m_20343_(nextX, nextY, nextZ);
        }
    }
}

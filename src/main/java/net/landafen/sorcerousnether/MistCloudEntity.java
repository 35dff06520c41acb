/*
 * A mob that passes on only generic-kill damage and hands its per-update and right-click behaviour
 * to MistCloudOnTickProcedure and MistCloudRightClickedOnProcedure. It may have an owner, saved
 * only as a UUID under "Owner" and turned back into a LivingEntity lazily by getOwner, which also
 * backs m_19749_. When m_6153_ runs, it removes itself with reason KILLED.
 */
package net.landafen.sorcerousnether;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;
import net.landafen.sorcerousnether.procedures.MistCloudOnTickProcedure;
import net.landafen.sorcerousnether.procedures.MistCloudRightClickedOnProcedure;

public class MistCloudEntity extends Mob implements TraceableEntity {

    @Nullable
    private LivingEntity owner;
    @Nullable
    private UUID ownerUUID;

    public MistCloudEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SorcerousnetherModEntities.MIST_CLOUD.get(), world);
    }

    public MistCloudEntity(EntityType<MistCloudEntity> type, Level world) {
        super(type, world);
        this.f_19794_ = true;
        this.m_274367_(0);
        this.m_21557_(true);
        this.m_21530_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // The Forge spawning packet pairs with the PlayMessages.SpawnEntity constructor above.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // Only generic_kill damage (e.g. /kill) is passed on; all other damage is ignored.
        if (damagesource.m_276093_(DamageTypes.f_286979_))
            return super.m_6469_(damagesource, amount);
        return false;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        // Writes only the Owner UUID, and only when one is set.
        if (this.ownerUUID != null) {
            nbt.m_128362_("Owner", this.ownerUUID);
        }
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        // A tag without Owner leaves the current UUID as it is; the owner reference is left for
        // getOwner to resolve.
        if (nbt.m_128403_("Owner")) {
            this.ownerUUID = nbt.m_128342_("Owner");
        }
    }

    @Override
    public boolean m_6128_() {
        return true;
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
        // The result of the parent call is dropped, so the interaction always passes.
        InteractionResult retval = InteractionResult.PASS;
        super.m_6071_(sourceentity, hand);
        Entity entity = this;
        Level world = this.m_9236_();

        MistCloudRightClickedOnProcedure.execute(world, entity, sourceentity);
        return retval;
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        // The procedure runs after the parent update, with the current level, coordinates and this
        // entity.
        MistCloudOnTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
    }

    /**
     * Set the owner of this entity.
     */
    public void setOwner(@Nullable LivingEntity ownerIn) {
        this.owner = ownerIn;
        // Passing null clears both fields, so nothing is saved and getOwner returns null.
        this.ownerUUID = ownerIn == null ? null : ownerIn.m_20148_();
    }

    /**
     * Return the owner of this entity.
     */
    @Nullable
    public LivingEntity getOwner() {
        // The lookup happens only on a ServerLevel and only while no reference is cached. A UUID
        // that does not resolve to a LivingEntity leaves owner null, and the lookup is tried again
        // on the next call.
        if (this.owner == null && this.ownerUUID != null && this.m_9236_() instanceof ServerLevel) {
            Entity entity = ((ServerLevel) this.m_9236_()).m_8791_(this.ownerUUID);
            if (entity instanceof LivingEntity) {
                this.owner = (LivingEntity) entity;
            }
        }

        return this.owner;
    }

    @Override
    public boolean m_6063_() {
        return false;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public boolean m_147207_(MobEffectInstance mobeffectinstance, @Nullable Entity entity) {
        // Returns false for any MobEffectInstance passed in.
        return false;
    }

    @Override
    protected void m_6153_() {
        // Removes the entity straight away with reason KILLED instead of running the parent's
        // version.
        this.m_142687_(Entity.RemovalReason.KILLED);
    }

    public static void init() {

    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        // Movement speed 0, max health 20, armor 0.
        builder = builder.m_22268_(Attributes.f_22279_, 0);
        builder = builder.m_22268_(Attributes.f_22276_, 20);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        return builder;
    }

    @Nullable
    @Override
    public Entity m_19749_() {
        // m_19749_ goes through getOwner, so it may trigger the UUID lookup.
        return this.getOwner();
    }
}

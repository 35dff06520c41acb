/*
 * Declares the mod's six entity types, two in the MONSTER category and four in MISC, through a
 * deferred register, and handles two mod-bus events that finish setting them up. Each field hands
 * a configured builder to the private register helper, which delays building until Forge fills the
 * entity registry. Common setup runs the init calls of the two monster classes, and attribute
 * creation gives those same two types their attribute sets.
 */
package net.landafen.sorcerousnether.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.landafen.sorcerousnether.CursedChargeEntity;
import net.landafen.sorcerousnether.LostPearlEntity;
import net.landafen.sorcerousnether.MistCloudEntity;
import net.landafen.sorcerousnether.entity.LostEntity;
import net.landafen.sorcerousnether.entity.ThrownMistFlaskEntity;
import net.landafen.sorcerousnether.entity.WitherWayfarerEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SorcerousnetherModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,"sorcerousnether");
  //Projectiles
    public static final RegistryObject<EntityType<ThrownMistFlaskEntity>> THROWN_MIST_FLASK =
            register("thrown_mist_flask",
                    EntityType.Builder.<ThrownMistFlaskEntity>m_20704_(ThrownMistFlaskEntity::new, MobCategory.MISC)
                            .setCustomClientFactory(ThrownMistFlaskEntity::new)
                            .setShouldReceiveVelocityUpdates(true)
                            .setTrackingRange(64)
                            .setUpdateInterval(1)
                            .m_20699_(0.25f, 0.25f));
    //Mobs
    public static final RegistryObject<EntityType<LostEntity>> LOST =
            register("lost",
                    EntityType.Builder.<LostEntity>m_20704_(LostEntity::new, MobCategory.MONSTER)
                            .setShouldReceiveVelocityUpdates(true)
                            .setTrackingRange(8)
                            .setUpdateInterval(3)
                            .setCustomClientFactory(LostEntity::new)
                            .m_20719_()
                            .m_20699_(0.6f, 1.95f));
    /**
     * In Forge's builder the tracking range counts chunks and the update interval counts ticks, so
     * the wayfarer, like the lost mob, is tracked up to 8 chunks away and synced every 3 ticks.
     */
    public static final RegistryObject<EntityType<WitherWayfarerEntity>> WITHER_WAYFARER =
            register("wither_wayfarer",
                    EntityType.Builder.<WitherWayfarerEntity>m_20704_(WitherWayfarerEntity::new, MobCategory.MONSTER)
                            .setShouldReceiveVelocityUpdates(true)
                            .setTrackingRange(8)
                            .setUpdateInterval(3)
                            .setCustomClientFactory(WitherWayfarerEntity::new)
                            .m_20719_()
                            .m_20699_(0.7f, 2.4f));
    //Other
    public static final RegistryObject<EntityType<MistCloudEntity>> MIST_CLOUD =
            register("mist_cloud",
                    EntityType.Builder.<MistCloudEntity>m_20704_(MistCloudEntity::new, MobCategory.MISC)
                            .setShouldReceiveVelocityUpdates(true)
                            .setTrackingRange(8)
                            .setUpdateInterval(3)
                            .setCustomClientFactory(MistCloudEntity::new)
                            .m_20719_()
                            .m_20699_(3.5f, 0.5f));
    /**
     * The pearl does not call setShouldReceiveVelocityUpdates, so it keeps the default (velocity
     * is sent); tracking range and update interval are both 4.
     */
    public static final RegistryObject<EntityType<LostPearlEntity>> LOST_PEARL =
            register("lost_pearl",
                    EntityType.Builder.<LostPearlEntity>m_20704_(LostPearlEntity::new, MobCategory.MISC)
                            .setTrackingRange(4)
                            .setUpdateInterval(4)
                            .setCustomClientFactory(LostPearlEntity::new)
                            .m_20699_(0.25f, 0.25f));
    /**
     * With an interval of 10 ticks the cursed charge is synced least often of the six types, and
     * like the pearl it is tracked only within 4 chunks.
     */
    public static final RegistryObject<EntityType<CursedChargeEntity>> CURSED_CHARGE =
            register("cursed_charge",
                    EntityType.Builder.<CursedChargeEntity>m_20704_(CursedChargeEntity::new, MobCategory.MISC)
                            .setShouldReceiveVelocityUpdates(true)
                            .setTrackingRange(4)
                            .setUpdateInterval(10)
                            .setCustomClientFactory(CursedChargeEntity::new)
                            .m_20699_(0.3125f, 0.3125f));

    /**
     * The supplier captures the builder instead of building it at once, so the EntityType is
     * created only when Forge calls the supplier during registration; registryname serves both as
     * the registry id and as the argument to m_20712_.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // Common setup handlers run in parallel across mods, so the two init calls are queued with
        // enqueueWork to run on the main thread after that phase, in the order written.
        event.enqueueWork(() -> {
            LostEntity.init();
            WitherWayfarerEntity.init();
        });
    }
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // This event fires after the entity registry is filled, so get() resolves here; a living
        // entity type spawned without an attribute entry fails.
        event.put(LOST.get(), LostEntity.createAttributes().m_22265_());
        // The wayfarer's attribute builder comes from the static m_32166_ on WitherWayfarerEntity
        // rather than a createAttributes method like the lost mob's; m_22265_ yields the supplier
        // that put stores.
        event.put(WITHER_WAYFARER.get(), WitherWayfarerEntity.m_32166_().m_22265_());
    }
}

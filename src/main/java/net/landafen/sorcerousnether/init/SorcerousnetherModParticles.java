/*
 * Binds eleven particle types to client-side particle factories when the mod event bus fires
 * RegisterParticleProvidersEvent. The class holds no state and is never instantiated; the
 * annotation makes Forge register the static subscriber, and only on the client distribution. Each
 * call pairs a registered type with a provider method reference, which receives that type's sprite
 * set and produces particles of that kind when the type is spawned.
 */
package net.landafen.sorcerousnether.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.landafen.sorcerousnether.client.particle.CursedChargeParticle;
import net.landafen.sorcerousnether.client.particle.CursedChargeShockParticle;
import net.landafen.sorcerousnether.client.particle.InfusedLilyConduitParticle;
import net.landafen.sorcerousnether.client.particle.InfusedLilyCurseParticle;
import net.landafen.sorcerousnether.client.particle.InfusedLilyDiseaseParticle;
import net.landafen.sorcerousnether.client.particle.InfusedLilyGuardParticle;
import net.landafen.sorcerousnether.client.particle.InfusedLilyHealingParticle;
import net.landafen.sorcerousnether.client.particle.InfusedLilyMobilityParticle;
import net.landafen.sorcerousnether.client.particle.InfusedLilyStrengthParticle;
import net.landafen.sorcerousnether.client.particle.LavaLilyAirParticle;
import net.landafen.sorcerousnether.client.particle.MistCloudParticle;

/**
 * The event is posted on the mod bus, so Bus.MOD is required; on the Forge bus this subscriber
 * would never be called. Dist.CLIENT keeps the client particle classes from being referenced on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SorcerousnetherModParticles {
    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // Each .get() resolves a registry object, so the particle types must already be registered
        // when this event fires. A new particle type needs both its type entry and a line here, or
        // it has no provider.
        event.registerSpriteSet(SorcerousnetherModParticleTypes.LAVA_LILY_AIR.get(), LavaLilyAirParticle::provider);
        event.registerSpriteSet(SorcerousnetherModParticleTypes.INFUSED_LILY_CONDUIT.get(), InfusedLilyConduitParticle::provider);
        event.registerSpriteSet(SorcerousnetherModParticleTypes.INFUSED_LILY_STRENGTH.get(), InfusedLilyStrengthParticle::provider);
        event.registerSpriteSet(SorcerousnetherModParticleTypes.INFUSED_LILY_GUARD.get(), InfusedLilyGuardParticle::provider);
        event.registerSpriteSet(SorcerousnetherModParticleTypes.INFUSED_LILY_HEALING.get(), InfusedLilyHealingParticle::provider);
        event.registerSpriteSet(SorcerousnetherModParticleTypes.INFUSED_LILY_DISEASE.get(), InfusedLilyDiseaseParticle::provider);
        event.registerSpriteSet(SorcerousnetherModParticleTypes.INFUSED_LILY_MOBILITY.get(), InfusedLilyMobilityParticle::provider);
        event.registerSpriteSet(SorcerousnetherModParticleTypes.MIST_CLOUD.get(), MistCloudParticle::provider);
        event.registerSpriteSet(SorcerousnetherModParticleTypes.INFUSED_LILY_CURSE.get(), InfusedLilyCurseParticle::provider);
        event.registerSpriteSet(SorcerousnetherModParticleTypes.CURSED_CHARGE.get(), CursedChargeParticle::provider);
        event.registerSpriteSet(SorcerousnetherModParticleTypes.CURSED_CHARGE_SHOCK.get(), CursedChargeShockParticle::provider);
    }
}

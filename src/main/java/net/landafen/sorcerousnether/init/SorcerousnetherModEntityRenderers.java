package net.landafen.sorcerousnether.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.landafen.sorcerousnether.client.renderer.LostRenderer;
import net.landafen.sorcerousnether.client.renderer.WitherWayfarerRenderer;

/**
 * Client-only subscriber, so renderer classes are never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class SorcerousnetherModEntityRenderers {
    // Types without a renderer here (mist cloud, pearl, charge) get no renderer from this method.
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Raw EntityType casts drop the generic check between each type and its renderer factory.
        event.registerEntityRenderer((EntityType) SorcerousnetherModEntities.THROWN_MIST_FLASK.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer((EntityType) SorcerousnetherModEntities.LOST.get(), LostRenderer::new);
        event.registerEntityRenderer((EntityType) SorcerousnetherModEntities.WITHER_WAYFARER.get(), WitherWayfarerRenderer::new);
    }
}

/*
 * Binds renderers to three of the mod's entity types when Forge's renderer registration event
 * fires on the mod bus; the Dist.CLIENT filter keeps these client renderer classes from loading on
 * a dedicated server.
 */
package net.landafen.sorcerousnether.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.landafen.sorcerousnether.client.renderer.LostRenderer;
import net.landafen.sorcerousnether.client.renderer.WitherWayfarerRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class SorcerousnetherModEntityRenderers {
    // Mist cloud, lost pearl and cursed charge renderers are registered in SorcerousnetherModCustomEntityRenderers.
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // ThrownItemRenderer draws the flask as its item sprite, which relies on the entity
        // supplying an item stack.
        event.registerEntityRenderer(SorcerousnetherModEntities.THROWN_MIST_FLASK.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(SorcerousnetherModEntities.LOST.get(), LostRenderer::new);
        event.registerEntityRenderer(SorcerousnetherModEntities.WITHER_WAYFARER.get(), WitherWayfarerRenderer::new);
    }
}

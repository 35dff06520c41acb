/*
 * Registers, on the client only, the renderer for each of the mod's three entity types and two
 * sign block entity types. Forge calls the handler once on the mod bus during renderer
 * registration, and each registry object's get() needs its type to be registered by then.
 */
package net.landafen.sorcerousnether;

import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlockEntities;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class SorcerousnetherModCustomEntityRenderers
{
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event)
	{
		event.registerEntityRenderer(SorcerousnetherModEntities.MIST_CLOUD.get(), MistCloudRenderer::new);
		// The lost pearl reuses the vanilla thrown-item renderer. It draws the item at scale 1.0,
		// and the true flag draws it at full brightness.
		event.registerEntityRenderer(SorcerousnetherModEntities.LOST_PEARL.get(), (context) -> new ThrownItemRenderer(context, 1.0f, true));
		event.registerEntityRenderer(SorcerousnetherModEntities.CURSED_CHARGE.get(), CursedChargeRenderer::new);
		// Both sign block entity types reuse the vanilla sign and hanging sign renderers.
		event.registerBlockEntityRenderer(SorcerousnetherModBlockEntities.SORCEROUSNETHER_SIGN.get(), SignRenderer::new);
		event.registerBlockEntityRenderer(SorcerousnetherModBlockEntities.SORCEROUSNETHER_HANGING_SIGN.get(), HangingSignRenderer::new);
	}
}

/*
 * Registers a colour handler for SORCEROUS_VESSEL on the mod event bus. Tint layer 0 gets the
 * colour PotionUtils gives for the stack. Higher layers return -1, which leaves them uncoloured.
 */
package net.landafen.sorcerousnether;

import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SorcerousVesselColorHandler {

    /**
     * Limited to the client dist, because colour handlers are registered only there.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerItemColor(RegisterColorHandlersEvent.Item event) {
        event.register((itemstack, tintIndex) -> tintIndex > 0 ? -1 : PotionUtils.m_43575_(itemstack), SorcerousnetherModItems.SORCEROUS_VESSEL.get());
    }

}

/*
 * Registers dispenser behaviours when common setup runs, deferred through enqueueWork. Each of the
 * eight infused lily items gets its own behaviour. A condition procedure decides success from the
 * world, position and facing, and the attempt procedure always runs with that outcome. The stack
 * changes only on success. The mist flask's behaviour has no condition: it always runs its
 * procedure and always changes the stack.
 */
package net.landafen.sorcerousnether;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.RegistryObject;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;
import net.landafen.sorcerousnether.procedures.InfusedLavaLilyDispenseConditionProcedure;
import net.landafen.sorcerousnether.procedures.InfusedLavaLilyOnDispenseAttemptProcedure;
import net.landafen.sorcerousnether.procedures.MistFlaskOnDispenseAttemptProcedure;

/**
 * Registers what a dispenser does with the infused lilies (places them, keeping the item's damage)
 * and with the mist flask (throws it), once during common setup.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SorcerousnetherModDispenseBehaviours {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the body to the main thread rather than running it on the parallel
		// setup thread the event arrives on.
		event.enqueueWork(() -> {
			for (RegistryObject<Item> lily : List.of(SorcerousnetherModItems.HEALING_INFUSED_LAVA_LILY, SorcerousnetherModItems.STRENGTH_INFUSED_LAVA_LILY,
					SorcerousnetherModItems.MOBILITY_INFUSED_LAVA_LILY, SorcerousnetherModItems.FIRE_RESISTANCE_INFUSED_LAVA_LILY, SorcerousnetherModItems.GUARD_INFUSED_LAVA_LILY,
					SorcerousnetherModItems.CONDUIT_INFUSED_LAVA_LILY, SorcerousnetherModItems.DISEASE_INFUSED_LAVA_LILY, SorcerousnetherModItems.CURSE_INFUSED_LAVA_LILY)) {
				DispenserBlock.m_52672_(lily.get(), new OptionalDispenseItemBehavior() {
							@Override
							public ItemStack m_7498_(BlockSource blockSource, ItemStack stack) {
								Level world = blockSource.m_7727_();
								// The facing is the DispenserBlock.f_52659_ value of the
								// dispenser's block state.
								Direction direction = blockSource.m_6414_().m_61143_(DispenserBlock.f_52659_);
								int x = blockSource.m_7961_().m_123341_();
								int y = blockSource.m_7961_().m_123342_();
								int z = blockSource.m_7961_().m_123343_();
								// The condition result is stored as this behaviour's success flag
								// and read straight back, so the flag and the local always agree.
								this.m_123573_(InfusedLavaLilyDispenseConditionProcedure.execute(world, x, y, z, direction));
								boolean success = this.m_123570_();
								// Called before the stack is touched, so the procedure sees the
								// stack as dispensed, whether or not the attempt succeeded.
								InfusedLavaLilyOnDispenseAttemptProcedure.execute(world, x, y, z, direction, stack, success);
								if (success)
									stack.m_41774_(1);
								return stack;
							}
						});
			}
			DispenserBlock.m_52672_(SorcerousnetherModItems.MIST_FLASK.get(), new OptionalDispenseItemBehavior() {
				@Override
				public ItemStack m_7498_(BlockSource blockSource, ItemStack stack) {
					Level world = blockSource.m_7727_();
					Direction direction = blockSource.m_6414_().m_61143_(DispenserBlock.f_52659_);
					MistFlaskOnDispenseAttemptProcedure.execute(world, blockSource.m_7961_().m_123341_(), blockSource.m_7961_().m_123342_(), blockSource.m_7961_().m_123343_(), direction);
					// Unlike the lilies, there is no success check: every dispense changes the
					// stack the same way.
					stack.m_41774_(1);
					return stack;
				}
			});
		});
	}
}

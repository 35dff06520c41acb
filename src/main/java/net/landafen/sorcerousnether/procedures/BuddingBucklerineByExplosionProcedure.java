package net.landafen.sorcerousnether.procedures;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;

/**
 * While BUD_BUCKLERINE_BY_EXPLOSION is on, an explosion turns every dropped bucklerine shard it
 * reaches into as many budding bucklerine, which the blast then spares.
 */
@Mod.EventBusSubscriber
public class BuddingBucklerineByExplosionProcedure {
	@SubscribeEvent
	public static void onExplosionDetonate(ExplosionEvent.Detonate event) {
		// The affected list can still change during this event, which is what lets items be
		// spared.
		execute(event.getLevel(), event.getAffectedEntities());
	}

	public static void execute(LevelAccessor world, List<Entity> affected) {
		// Client levels and a disabled option leave the explosion as it is.
		if (world.m_5776_() || !SorcerousNetherCommonConfiguration.BUD_BUCKLERINE_BY_EXPLOSION.get())
			return;
		// Removing the budded items from the list keeps the explosion from destroying them.
		affected.removeIf(entity -> {
			if (entity instanceof ItemEntity _itemEntity && _itemEntity.m_32055_().m_41720_() == SorcerousnetherModItems.BUCKLERINE_SHARD.get()) {
				// The count carries over, so a stack of 5 shards becomes 5 budding bucklerine.
				_itemEntity.m_32045_(new ItemStack(SorcerousnetherModItems.BUDDING_BUCKLERINE.get(), _itemEntity.m_32055_().m_41613_()));
				return true;
			}
			return false;
		});
	}
}

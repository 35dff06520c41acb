/*
 * Forge calls onEntityHurt for each LivingHurtEvent, and it forwards the event with its source,
 * entity and amount to execute. That method acts only when the source is one of two damage types
 * and the entity has the Blast Resistance effect, and then writes the reduced amount back into the
 * event.
 */
package net.landafen.sorcerousnether.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.landafen.sorcerousnether.init.SorcerousnetherModMobEffects;

/**
 * Blast Resistance lessens explosion damage: each level halves it (level I takes half, level II
 * a quarter). Other damage is left alone.
 */
@Mod.EventBusSubscriber
public class BlastResistanceExplosionProcedure {
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		// Events without an entity are skipped before any lookup.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity(), event.getAmount());
		}
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, double amount) {
		if (damagesource == null || entity == null)
			return;
		if ((damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268448_))
				&& entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SorcerousnetherModMobEffects.BLAST_RESISTANCE.get())) {
			// Level is the effect's m_19564_ plus one: 0 gives level 1, so 8 damage becomes 4; 1
			// gives level 2, so 8 becomes 2.
			int level = _livEnt.m_21124_(SorcerousnetherModMobEffects.BLAST_RESISTANCE.get()).m_19564_() + 1;
			// Writing into the event is the only output; with a null event the computed amount is
			// dropped.
			if (event instanceof LivingHurtEvent _hurt)
				_hurt.setAmount((float) (amount / Math.pow(2, level)));
		}
	}
}

/*
 * Builds the vessel tooltip text as two lines with formatting codes: the shared description, then
 * a hint about valid slots. The hint is the inventory or the hotbar version, depending on the
 * common config flag.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.network.chat.Component;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;

public class SorcerousVesselLoreProcedure {
	public static String execute() {
		if ((SorcerousNetherCommonConfiguration.SORCEROUS_VESSELS_WORK_IN_INVENTORY.get())) {
			return "\u00A77" + Component.m_237115_("item.sorcerousnether.sorcerous_vessel.description").getString() + "\n\u00A77" + Component.m_237115_("item.sorcerousnether.sorcerous_vessel.description.valid_slots_inventory").getString();
		} else {
			return "\u00A77" + Component.m_237115_("item.sorcerousnether.sorcerous_vessel.description").getString() + "\n\u00A77" + Component.m_237115_("item.sorcerousnether.sorcerous_vessel.description.valid_slots_hotbar").getString();
		}
	}
}

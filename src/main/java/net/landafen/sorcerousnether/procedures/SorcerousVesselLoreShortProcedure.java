/*
 * Builds a one-line hint from the hold_shift translation, with the part from the first "[" through
 * the first "]" in a different formatting code from the text around it.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.network.chat.Component;

public class SorcerousVesselLoreShortProcedure {
	public static String execute() {
		// The translation must hold a "[" before a "]". For example, "Hold [Shift] for more" is
		// cut into "Hold ", "[Shift]" and " for more".
		return "\u00A78" + Component.m_237115_("item.sorcerousnether.sorcerous_vessel.description.hold_shift").getString().substring(0,
				Component.m_237115_("item.sorcerousnether.sorcerous_vessel.description.hold_shift").getString().indexOf("[", 0))
				+ "\u00A7b"
				+ Component.m_237115_("item.sorcerousnether.sorcerous_vessel.description.hold_shift").getString().substring(
						Component.m_237115_("item.sorcerousnether.sorcerous_vessel.description.hold_shift").getString().indexOf("[", 0),
						(Component.m_237115_("item.sorcerousnether.sorcerous_vessel.description.hold_shift").getString().indexOf("]", 0)) + 1)
				+ "\u00A78" + Component.m_237115_("item.sorcerousnether.sorcerous_vessel.description.hold_shift").getString().substring(
						(Component.m_237115_("item.sorcerousnether.sorcerous_vessel.description.hold_shift").getString().indexOf("]", 0)) + 1);
	}
}

// Stand-in for the loader (Forge's event bus): the base of every event.
package net.minecraftforge.eventbus.api;

public class Event {
	/** Nothing in the mod cancels an event, so none is ever canceled. */
	public boolean isCanceled() {
		// Always false here; in Forge a cancelable event reports what setCanceled set.
		return false;
	}
}

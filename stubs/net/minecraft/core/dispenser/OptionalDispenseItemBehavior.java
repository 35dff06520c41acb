// Stand-in for the game (Minecraft 1.20.1): a dispense behaviour that may fail (the dispenser then only clicks).
package net.minecraft.core.dispenser;

public abstract class OptionalDispenseItemBehavior extends DefaultDispenseItemBehavior {
	private boolean success = true;

	/** isSuccess */
	public boolean m_123570_() {
		return success;
	}

	/** setSuccess */
	public void m_123573_(boolean success) {
		this.success = success;
	}
}

// Stand-in for the game (Minecraft 1.20.1): a GUI screen (only its Shift key query).
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;

public abstract class Screen {
	/** hasShiftDown: whether either Shift key is held on the client's keyboard */
	public static boolean m_96638_() {
		return Minecraft.m_91087_().shiftDown;
	}
}

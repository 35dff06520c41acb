// Stand-in for the game (Minecraft 1.20.1): a chat text: literal or translated, with appended parts.
package net.minecraft.network.chat;

public interface Component {
	/** The plain text, translations looked up in the loaded language. */
	String getString();

	/** literal */
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, null, new Object[0]);
	}

	/** translatable */
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(null, key, new Object[0]);
	}
}

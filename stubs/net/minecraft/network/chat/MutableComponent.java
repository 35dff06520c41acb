// Stand-in for the game (Minecraft 1.20.1): a component that can take appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	@Nullable
	private final String text;
	@Nullable
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(@Nullable String text, @Nullable String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	/** append */
	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	/** append(String) */
	public MutableComponent m_130946_(String text) {
		return m_7220_(Component.m_237113_(text));
	}

	/** The translation key, or null for a literal. */
	@Nullable
	public String getKey() {
		return key;
	}

	@Override
	public String getString() {
		StringBuilder out = new StringBuilder();
		if (key == null) {
			out.append(text);
		} else {
			Object[] resolved = new Object[args.length];
			for (int i = 0; i < args.length; i++)
				resolved[i] = args[i] instanceof Component c ? c.getString() : args[i];
			String pattern = Language.m_128107_().m_6834_(key);
			try {
				// With no arguments the pattern is kept as written, so "100%% done" stays that
				// way, while the game turns %% into % in every case.
				out.append(resolved.length == 0 ? pattern : String.format(pattern, resolved));
			} catch (java.util.IllegalFormatException e) {
				out.append(pattern);
			}
		}
		for (Component sibling : siblings)
			out.append(sibling.getString());
		return out.toString();
	}

	@Override
	public String toString() {
		return getString();
	}
}

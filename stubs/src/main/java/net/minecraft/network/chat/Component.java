// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.locale.Language;

/**
 * Unlike Minecraft, where Component is an interface with styles and siblings, this is a final
 * class with no styling.
 */
public final class Component {
	private final String text;
	private final boolean translate;
	private final Object[] args;

	private Component(String text, boolean translate, Object[] args) {
		this.text = text;
		this.translate = translate;
		this.args = args;
	}

	public static Component m_237113_(String text) { return new Component(text, false, new Object[0]); }

	public static Component m_237115_(String key) { return new Component(key, true, new Object[0]); }

	public static Component m_237110_(String key, Object... args) { return new Component(key, true, args); }

	public String getString() {
		if (!translate) { return text; }
		Object[] resolved = Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray();
		return String.format(Language.getOrDefault(text), resolved);
	}
}

// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
	public record Fill(int x1, int y1, int x2, int y2, int color) {
	}

	public record Text(String text, int x, int y, int color) {
	}

	/**
	 * Fills and text are recorded in these lists instead of drawn, unlike the real class.
	 */
	public final List<Fill> fills = new ArrayList<>();
	public final List<Text> texts = new ArrayList<>();

	public void m_280509_(int x1, int y1, int x2, int y2, int color) { fills.add(new Fill(x1, y1, x2, y2, color)); }

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		texts.add(new Text(text, x, y, color));
		return x + font.m_92895_(text);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public void m_280653_(Font font, Component text, int x, int y, int color) {
		String string = text.getString();
		m_280056_(font, string, x - font.m_92895_(string) / 2, y, color, true);
	}
}

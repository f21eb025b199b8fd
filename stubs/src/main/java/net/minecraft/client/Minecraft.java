// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static Minecraft instance;
	public final Font f_91062_ = new Font();
	public LocalPlayer f_91074_;
	public Screen screen;

	public Minecraft() { instance = this; }

	public static Minecraft m_91087_() { return instance; }

	public void joinWorld(Level level, ServerPlayer serverPlayer) {
		f_91074_ = new LocalPlayer(level, new ClientPacketListener(serverPlayer));
		screen = null;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
		// The size is fixed at 427 by 240, where the real game passes the window's scaled GUI
		// size.
		if (screen != null) { screen.init(this, 427, 240); }
	}
}

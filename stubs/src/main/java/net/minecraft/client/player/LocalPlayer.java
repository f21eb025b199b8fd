// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public final ClientPacketListener f_108617_;

	public LocalPlayer(Level level, ClientPacketListener connection) {
		super(level, null);
		this.f_108617_ = connection;
	}
}

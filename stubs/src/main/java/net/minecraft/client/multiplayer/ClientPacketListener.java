// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
	private final ServerPlayer serverPlayer;

	public ClientPacketListener(ServerPlayer serverPlayer) { this.serverPlayer = serverPlayer; }

	/**
	 * Handles the packet directly with the server player, sending nothing over a connection.
	 */
	public void m_104955_(Packet packet) { packet.handle(serverPlayer); }
}

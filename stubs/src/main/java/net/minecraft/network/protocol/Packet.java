// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.protocol;

import net.minecraft.server.level.ServerPlayer;

/**
 * Minecraft passes a packet to a packet listener to handle, not to a player.
 */
public interface Packet { void handle(ServerPlayer player); }

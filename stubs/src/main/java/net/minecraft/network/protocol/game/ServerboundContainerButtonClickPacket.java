// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerboundContainerButtonClickPacket implements Packet {
	private final int containerId;
	private final int buttonId;

	public ServerboundContainerButtonClickPacket(int containerId, int buttonId) {
		this.containerId = containerId;
		this.buttonId = buttonId;
	}

	@Override
	public void handle(ServerPlayer player) {
		AbstractContainerMenu menu = player.f_36096_;
		// This check does not turn away spectators, which Minecraft's handler does.
		if (menu != null && menu.f_38840_ == containerId && menu.m_6875_(player) && menu.m_6366_(player, buttonId)) {
			menu.m_38946_();
		}
	}
}

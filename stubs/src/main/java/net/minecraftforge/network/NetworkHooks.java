// Stand-in for Forge 47.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		// Unlike Forge, this sends no packet and posts no open event, and it builds any local
		// client menu and screen directly.
		int containerId = player.nextContainerCounter();
		AbstractContainerMenu menu = provider.m_7208_(containerId, player.m_150109_(), player);
		player.f_36096_ = menu;
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft != null && minecraft.f_91074_ != null) {
			AbstractContainerMenu clientMenu = menu.getType().create(containerId, minecraft.f_91074_.m_150109_(),
					new FriendlyByteBuf().m_130064_(pos));
			minecraft.f_91074_.f_36096_ = clientMenu;
			menu.setRemote(clientMenu);
			minecraft.setScreen(MenuScreens.create(clientMenu, minecraft.f_91074_.m_150109_(), provider.m_5446_()));
		}
		menu.m_38946_();
	}
}

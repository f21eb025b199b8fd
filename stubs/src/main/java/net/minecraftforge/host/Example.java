// Stand-in host's example: loads the mods as a client and uses a duplication table as a player would.
package net.minecraftforge.host;

import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

public final class Example {
	public static void main(String[] args) throws IOException {
		Host host = Host.load(Dist.CLIENT, Files.createTempDirectory("game"));
		BlockPos pos = new BlockPos(1, 64, 0);
		host.place(pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("solribex_mod:duplication_table")));
		host.player.m_150109_().m_36054_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("solribex_mod:zhumi"))));
		host.rightClick(pos);
		AbstractContainerMenu menu = host.player.f_36096_;
		for (int slot = 2; slot < menu.f_38839_.size(); slot++) {
			if (menu.f_38839_.get(slot).m_6657_()) { host.shiftClick(slot); }
		}
		host.tick(1);
		System.out.println("Output slot: " + menu.f_38839_.get(1).m_7993_());
		System.out.println("Blocks: " + ForgeRegistries.BLOCKS.getKeys());
		System.out.println("Items: " + ForgeRegistries.ITEMS.getKeys());
	}
}

// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final int maxStackSize;

	public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }

	/**
	 * Gives null for a block that has no item, while Minecraft gives the air item.
	 */
	public static Item byBlock(Block block) { return BY_BLOCK.get(block); }

	@Override
	public Item m_5456_() { return this; }

	public int getMaxStackSize() { return maxStackSize; }

	@Override
	public String toString() { return ForgeRegistries.ITEMS.getKey(this).getPath(); }

	public static class Properties {
		private int maxStackSize = 64;

		public Properties m_41487_(int size) {
			this.maxStackSize = size;
			return this;
		}
	}
}

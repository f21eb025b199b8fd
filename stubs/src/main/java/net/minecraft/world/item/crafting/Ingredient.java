// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient {
	public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);
	private final ItemStack[] items;

	private Ingredient(ItemStack[] items) { this.items = items; }

	public static Ingredient m_43929_(ItemLike... items) {
		// Keeps empty stacks, while Minecraft drops them when it builds an ingredient.
		return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
	}

	public ItemStack[] m_43908_() { return items; }

	public boolean m_43947_() { return items.length == 0; }
}

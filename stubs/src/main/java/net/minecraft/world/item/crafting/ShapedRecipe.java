// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe implements CraftingRecipe {
	private final List<Ingredient> ingredients;
	private final ItemStack result;

	public ShapedRecipe(List<Ingredient> ingredients, ItemStack result) {
		this.ingredients = List.copyOf(ingredients);
		this.result = result;
	}

	@Override
	public List<Ingredient> m_7527_() { return ingredients; }

	@Override
	public ItemStack m_8043_(RegistryAccess registryAccess) { return result; }
}

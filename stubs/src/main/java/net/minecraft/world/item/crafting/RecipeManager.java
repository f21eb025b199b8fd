// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

import java.util.*;

public class RecipeManager {
	private final List<Recipe<?>> recipes = new ArrayList<>();

	/**
	 * Recipes come only from this call, while Minecraft loads them from data packs.
	 */
	public void addRecipe(Recipe<?> recipe) { recipes.add(recipe); }

	@SuppressWarnings("unchecked")
	public <T extends Recipe<?>> List<T> m_44013_(RecipeType<T> type) {
		return recipes.stream().filter(recipe -> recipe.m_6671_() == type).map(recipe -> (T) recipe).toList();
	}
}

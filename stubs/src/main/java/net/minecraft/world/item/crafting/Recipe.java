// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

public interface Recipe<C> {
	List<Ingredient> m_7527_();

	ItemStack m_8043_(RegistryAccess registryAccess);

	RecipeType<?> m_6671_();
}

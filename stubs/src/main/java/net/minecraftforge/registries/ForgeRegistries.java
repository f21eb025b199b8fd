// Stand-in for Forge 47.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ForgeRegistries {
	/**
	 * These registries start empty and hold only what is registered through this stub, while
	 * Forge's also hold the game's built-in entries.
	 */
	public static final IForgeRegistry<Block> BLOCKS = IForgeRegistry.of(Keys.BLOCKS);
	public static final IForgeRegistry<Item> ITEMS = IForgeRegistry.of(Keys.ITEMS);
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = IForgeRegistry.of(Keys.BLOCK_ENTITY_TYPES);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = IForgeRegistry.of(Keys.MENU_TYPES);

	public static final class Keys {
		public static final ResourceKey<Registry<Block>> BLOCKS = key("block");
		public static final ResourceKey<Registry<Item>> ITEMS = key("item");
		public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPES = key("block_entity_type");
		public static final ResourceKey<Registry<MenuType<?>>> MENU_TYPES = key("menu");

		private Keys() {
		}

		private static <T> ResourceKey<Registry<T>> key(String name) {
			return ResourceKey.createRegistryKey(new ResourceLocation(name));
		}
	}
}

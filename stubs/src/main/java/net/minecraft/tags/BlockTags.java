// Stand-in for Minecraft 1.20.1.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	public static final TagKey<Block> f_144266_ = new TagKey<>(new ResourceLocation("stone_ore_replaceables"));
	public static final TagKey<Block> f_144267_ = new TagKey<>(new ResourceLocation("deepslate_ore_replaceables"));
}

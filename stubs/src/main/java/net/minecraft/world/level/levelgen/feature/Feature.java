// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.*;

/**
 * Holds a name only; Minecraft's features also place blocks.
 */
public record Feature<FC extends FeatureConfiguration>(ResourceLocation name) {
	public static final Feature<OreConfiguration> f_65731_ = new Feature<>(new ResourceLocation("ore"));
}

// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;

/**
 * toJson is absent from Minecraft's interface.
 */
public interface FeatureConfiguration { JsonObject toJson(); }

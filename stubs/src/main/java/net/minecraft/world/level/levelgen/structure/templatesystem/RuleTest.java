// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.google.gson.JsonObject;

/**
 * Tests no blocks here, unlike Minecraft's rule tests.
 */
public interface RuleTest { JsonObject toJson(); }

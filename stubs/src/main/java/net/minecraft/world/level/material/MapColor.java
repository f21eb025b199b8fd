// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.material;

/**
 * These carry no colour value, unlike Minecraft's map colours.
 */
public final class MapColor {
	public static final MapColor f_283832_ = new MapColor();
	public static final MapColor f_283947_ = new MapColor();
}

// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

public class KelpBlock extends Block implements BonemealableBlock {
	public KelpBlock(Properties properties) { super(properties); }
}

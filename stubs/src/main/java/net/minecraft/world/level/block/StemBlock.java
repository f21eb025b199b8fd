// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

public class StemBlock extends Block implements BonemealableBlock {
	public StemBlock(Properties properties) { super(properties); }
}

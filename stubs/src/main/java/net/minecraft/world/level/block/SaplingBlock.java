// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

public class SaplingBlock extends Block implements BonemealableBlock {
	public SaplingBlock(Properties properties) { super(properties); }
}

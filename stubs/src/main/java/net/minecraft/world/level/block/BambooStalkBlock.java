// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

public class BambooStalkBlock extends Block implements BonemealableBlock {
	public BambooStalkBlock(Properties properties) { super(properties); }
}

// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

public class CocoaBlock extends Block implements BonemealableBlock {
	public CocoaBlock(Properties properties) { super(properties); }
}

// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

public class CropBlock extends Block implements BonemealableBlock {
	public CropBlock(Properties properties) { super(properties); }
}

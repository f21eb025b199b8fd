// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

public class SweetBerryBushBlock extends Block implements BonemealableBlock {
	public SweetBerryBushBlock(Properties properties) { super(properties); }
}

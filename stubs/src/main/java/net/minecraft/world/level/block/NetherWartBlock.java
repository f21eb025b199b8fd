// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

public class NetherWartBlock extends Block {
	public NetherWartBlock(Properties properties) { super(properties); }
}

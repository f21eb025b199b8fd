// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

public class AttachedStemBlock extends Block {
	public AttachedStemBlock(Properties properties) { super(properties); }
}

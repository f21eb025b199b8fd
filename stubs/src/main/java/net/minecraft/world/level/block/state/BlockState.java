// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class BlockState {
	private final Block block;

	/**
	 * A state here holds only its block and no property values, unlike Minecraft's.
	 */
	public BlockState(Block block) { this.block = block; }

	public Block m_60734_() { return block; }

	@SuppressWarnings("unchecked")
	public <T extends BlockEntity> BlockEntityTicker<T> m_155944_(Level level, BlockEntityType<?> type) {
		return block instanceof EntityBlock entityBlock ? entityBlock.m_142354_(level, this, (BlockEntityType<T>) type) : null;
	}

	public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
		block.m_213898_(this, level, pos, random);
	}
}

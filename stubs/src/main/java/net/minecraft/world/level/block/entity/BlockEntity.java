// Stand-in for Minecraft 1.20.1 with Forge 47's additions.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	private final BlockPos pos;
	private Level level;
	private boolean removed;

	/**
	 * The state argument is dropped, while Minecraft's block entity keeps it as its block state.
	 */
	protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.pos = pos.m_7949_();
	}

	public BlockEntityType<?> m_58903_() { return type; }

	public BlockPos m_58899_() { return pos; }

	public Level m_58904_() { return level; }

	public void m_142339_(Level level) { this.level = level; }

	public boolean m_58901_() { return removed; }

	public void m_7651_() {
		removed = true;
		invalidateCaps();
	}

	/**
	 * Does nothing, while Minecraft marks the chunk for saving and notifies comparators.
	 */
	public void m_6596_() {
	}

	protected void m_183515_(CompoundTag tag) {
	}

	public void m_142466_(CompoundTag tag) {
	}

	public CompoundTag m_187482_() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}

	public CompoundTag m_5995_() { return new CompoundTag(); }

	public void handleUpdateTag(CompoundTag tag) { m_142466_(tag); }

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) { return LazyOptional.empty(); }

	public void invalidateCaps() {
	}
}

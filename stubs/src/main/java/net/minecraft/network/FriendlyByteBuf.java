// Stand-in for Minecraft 1.20.1.
package net.minecraft.network;

import java.util.*;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	/**
	 * Queues position objects instead of encoding bytes; reads return them in write order.
	 */
	private final Deque<Object> values = new ArrayDeque<>();

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		values.add(pos.m_7949_());
		return this;
	}

	public BlockPos m_130135_() { return (BlockPos) values.remove(); }
}

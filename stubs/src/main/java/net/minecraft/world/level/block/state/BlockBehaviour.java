// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
			BlockHitResult hit) { return InteractionResult.PASS; }

	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

	/**
	 * These setters store nothing and the constructor ignores the properties; Minecraft keeps each
	 * value for the block it builds.
	 */
	public static class Properties {
		public static Properties m_284310_() { return new Properties(); }

		public Properties m_284180_(MapColor color) { return this; }

		public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }

		public Properties m_60918_(SoundType sound) { return this; }

		public Properties m_60999_() { return this; }

		public Properties m_278166_(PushReaction reaction) { return this; }
	}
}

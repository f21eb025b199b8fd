// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
	public final boolean f_46443_;
	public final RandomSource f_46441_ = new RandomSource();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final RecipeManager recipeManager = new RecipeManager();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private long gameTime;

	protected Level(boolean isClientSide) { this.f_46443_ = isClientSide; }

	public boolean m_5776_() { return f_46443_; }

	public long m_46467_() { return gameTime; }

	/**
	 * The overworld's default bounds are fixed here, while Minecraft reads them from the dimension
	 * type.
	 */
	public int m_141937_() { return -64; }

	public int m_151558_() { return 320; }

	/**
	 * Always true, while Minecraft checks whether the chunk is loaded.
	 */
	public boolean m_46749_(BlockPos pos) { return true; }

	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

	/**
	 * Always returns true and replaces the block entity even when the state is unchanged, while
	 * Minecraft returns false for positions outside the build height.
	 */
	public boolean m_46597_(BlockPos pos, BlockState state) {
		BlockPos key = pos.m_7949_();
		BlockEntity old = blockEntities.remove(key);
		if (old != null) { old.m_7651_(); }
		blocks.put(key, state);
		if (state.m_60734_() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.m_142194_(key, state);
			blockEntity.m_142339_(this);
			blockEntities.put(key, blockEntity);
		}
		return true;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public RecipeManager m_7465_() { return recipeManager; }

	public RegistryAccess m_9598_() { return registryAccess; }

	public void tick() {
		gameTime++;
		for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
			BlockState state = m_8055_(blockEntity.m_58899_());
			BlockEntityTicker<BlockEntity> ticker = state.m_155944_(this, blockEntity.m_58903_());
			if (ticker != null && !blockEntity.m_58901_()) {
				ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
			}
		}
	}
}

package com.solribex.solribex_mod.block.custom;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

/**
 * A block whose block entity ticks on its registered type and opens its menu on right-click. The
 * duplication table, the disassembly table and the acceleration torch differ only in that block
 * entity.
 */
public abstract class MachineBlock<E extends BlockEntity & MenuProvider> extends BaseEntityBlock {
    private final Supplier<BlockEntityType<E>> blockEntityType;
    private final BlockEntityTicker<E> ticker;

    protected MachineBlock(Properties properties, Supplier<BlockEntityType<E>> blockEntityType,
            BlockEntityTicker<E> ticker) {
        super(properties);
        this.blockEntityType = blockEntityType;
        this.ticker = ticker;
    }

    // BaseEntityBlock draws nothing by default; these blocks show their model.
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return m_152132_(type, blockEntityType.get(), ticker);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        // The server opens the menu and sends the position, which the client menu reads back.
        if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer
                && level.m_7702_(pos) instanceof MenuProvider blockEntity) {
            NetworkHooks.openScreen(serverPlayer, blockEntity, pos);
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }
}

package com.solribex.solribex_mod.acceleration.block.custom;

import com.solribex.solribex_mod.acceleration.block.entity.AccelerationBlockEntities;
import com.solribex.solribex_mod.acceleration.block.entity.AccelerationTorchBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
 * The acceleration torch: its block entity gives nearby ticking blocks and crops extra ticks.
 */
public class AccelerationTorchBlock extends BaseEntityBlock {

    public AccelerationTorchBlock(Properties properties) {
        super(properties);
    }

    // BaseEntityBlock draws nothing by default; this block shows its model.
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new AccelerationTorchBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return m_152132_(type, AccelerationBlockEntities.ACCELERATION_TORCH.get(), AccelerationTorchBlockEntity::tick);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        // The server opens the menu and sends the position, which the client menu reads back.
        if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer
                && level.m_7702_(pos) instanceof AccelerationTorchBlockEntity blockEntity) {
            NetworkHooks.openScreen(serverPlayer, blockEntity, pos);
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }
}

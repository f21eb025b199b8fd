/*
 * Block for the acceleration torch, which leaves rendering, ticking and menu opening to
 * MachineBlock and supplies only the torch's block entity type, tick method and constructor.
 */
package com.solribex.solribex_mod.acceleration.block.custom;

import com.solribex.solribex_mod.acceleration.block.entity.AccelerationBlockEntities;
import com.solribex.solribex_mod.acceleration.block.entity.AccelerationTorchBlockEntity;
import com.solribex.solribex_mod.block.custom.MachineBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The acceleration torch: its block entity gives nearby ticking blocks and crops extra ticks.
 */
public class AccelerationTorchBlock extends MachineBlock<AccelerationTorchBlockEntity> {

    public AccelerationTorchBlock(Properties properties) {
        // The type goes in as its supplier, since MachineBlock calls get on it only when a ticker
        // is asked for.
        super(properties, AccelerationBlockEntities.ACCELERATION_TORCH, AccelerationTorchBlockEntity::tick);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new AccelerationTorchBlockEntity(pos, state);
    }
}

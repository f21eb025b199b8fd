/*
 * Block for the duplication table, which hands rendering, ticking and menu opening to MachineBlock
 * and gives only its block entity type, tick method and constructor.
 */
package com.solribex.solribex_mod.block.custom;

import com.solribex.solribex_mod.block.entity.ModBlockEntities;
import com.solribex.solribex_mod.block.entity.custom.DuplicationBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The duplication table: its block entity turns one input item into 64 copies.
 */
public class DuplicationBlock extends MachineBlock<DuplicationBlockEntity> {

    public DuplicationBlock(Properties properties) {
        // Passed as a supplier; MachineBlock reads the type only when it is asked for a ticker.
        super(properties, ModBlockEntities.DUPLICATION_BLOCK_ENTITY, DuplicationBlockEntity::tick);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new DuplicationBlockEntity(pos, state);
    }
}

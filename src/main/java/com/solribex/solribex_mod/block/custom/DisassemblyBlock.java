/*
 * Block for the disassembly table, relying on MachineBlock for rendering, ticking and menu opening
 * and supplying only its block entity type, tick method and constructor.
 */
package com.solribex.solribex_mod.block.custom;

import com.solribex.solribex_mod.block.entity.ModBlockEntities;
import com.solribex.solribex_mod.block.entity.custom.DisassemblyBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The disassembly table: its block entity splits crafted items back into their ingredients.
 */
public class DisassemblyBlock extends MachineBlock<DisassemblyBlockEntity> {

    public DisassemblyBlock(Properties properties) {
        // The type stays a supplier here; MachineBlock resolves it only when asked for a ticker.
        super(properties, ModBlockEntities.DISASSEMBLY_BLOCK_ENTITY, DisassemblyBlockEntity::tick);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new DisassemblyBlockEntity(pos, state);
    }
}

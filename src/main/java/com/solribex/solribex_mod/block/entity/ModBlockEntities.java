/*
 * Registers two block entity types, each tied to one table block from ModBlocks and built through
 * its entity's (pos, state) constructor. The suppliers call get() on the block objects, so they
 * can run only after block registration. Nothing is registered unless register receives the mod
 * event bus.
 */
package com.solribex.solribex_mod.block.entity;

import com.solribex.solribex_mod.block.ModBlocks;
import com.solribex.solribex_mod.block.entity.custom.DisassemblyBlockEntity;
import com.solribex.solribex_mod.block.entity.custom.DuplicationBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "solribex_mod");

    /**
     * DuplicationBlockEntity's constructor reads this object back with get(), so no such entity
     * can be built before this type is registered.
     */
    public static final RegistryObject<BlockEntityType<DuplicationBlockEntity>> DUPLICATION_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("duplication_block_entity",
                    () -> BlockEntityType.Builder.m_155273_(DuplicationBlockEntity::new,
                            ModBlocks.duplication_table.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<DisassemblyBlockEntity>> DISASSEMBLY_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("disassembly_block_entity",
                    () -> BlockEntityType.Builder.m_155273_(DisassemblyBlockEntity::new,
                            ModBlocks.disassembly_table.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}

/*
 * Registers the block entity type that binds AccelerationTorchBlockEntity's constructor to the
 * torch block, and register(modEventBus) attaches this deferred register to the mod bus.
 */
package com.solribex.solribex_mod.acceleration.block.entity;

import com.solribex.solribex_mod.acceleration.block.AccelerationBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AccelerationBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "solribex_mod");

    /**
     * The supplier reads AccelerationBlocks.ACCELERATION_TORCH.get(), so blocks must be registered
     * first; the entity constructor in turn reads this RegistryObject.
     */
    public static final RegistryObject<BlockEntityType<AccelerationTorchBlockEntity>> ACCELERATION_TORCH =
            BLOCK_ENTITIES.register("acceleration_torch",
                    () -> BlockEntityType.Builder.m_155273_(AccelerationTorchBlockEntity::new, AccelerationBlocks.ACCELERATION_TORCH.get())
                            .m_58966_(null));

    private AccelerationBlockEntities() {
    }

    public static void register(IEventBus modEventBus) {
        BLOCK_ENTITIES.register(modEventBus);
    }
}

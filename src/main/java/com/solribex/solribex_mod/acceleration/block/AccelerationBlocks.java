/*
 * Queues the acceleration torch block and its item for deferred registration under the
 * solribex_mod namespace. The block goes into this class's BLOCKS, but the item goes into
 * AccelerationItems.ITEMS, so register(modEventBus) here attaches only the block. The item is
 * registered when that other register is attached.
 */
package com.solribex.solribex_mod.acceleration.block;

import com.solribex.solribex_mod.acceleration.block.custom.AccelerationTorchBlock;
import com.solribex.solribex_mod.acceleration.item.AccelerationItems;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AccelerationBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "solribex_mod");

    public static final RegistryObject<Block> ACCELERATION_TORCH = BLOCKS.register("acceleration_torch",
            () -> new AccelerationTorchBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283832_)
                    .m_60913_(1.5F, 6.0F)
                    .m_60918_(SoundType.f_56736_)
                    .m_278166_(PushReaction.DESTROY)));

    /**
     * The item supplier calls ACCELERATION_TORCH.get(), so it can only run after the block has
     * been registered; block and item share the id acceleration_torch in separate registries.
     */
    public static final RegistryObject<Item> ACCELERATION_TORCH_ITEM = AccelerationItems.ITEMS.register("acceleration_torch",
            () -> new BlockItem(ACCELERATION_TORCH.get(), new Item.Properties().m_41487_(64)));

    private AccelerationBlocks() {
    }

    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}

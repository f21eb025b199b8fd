/*
 * Declares the mod's five blocks in a deferred register, sending each one through registerBlock so
 * that a BlockItem with the same name is also queued in ModItems.ITEMS. Nothing is built when this
 * class loads: the suppliers run only after register has attached BLOCKS to the event bus and
 * Forge fires block registration.
 */
package com.solribex.solribex_mod.block;

import com.solribex.solribex_mod.block.custom.DisassemblyBlock;
import com.solribex.solribex_mod.block.custom.DuplicationBlock;
import com.solribex.solribex_mod.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Holds the block suppliers under the "solribex_mod" namespace until register attaches them.
     * ModBlockEntities uses the same namespace.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "solribex_mod");
    public static final RegistryObject<Block> zhumi_block = registerBlock("zhumi_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(1.0F, 3.0F).m_60999_()));
    public static final RegistryObject<Block> raw_zhumi_block = registerBlock("raw_zhumi_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(1.0F, 3.0F)));
    public static final RegistryObject<Block> zhumi_ore = registerBlock("zhumi_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(1.0F, 3.0F).m_60999_()));
    /**
     * ModBlockEntities binds its duplication block entity type to this object. disassembly_table
     * below does the same for the disassembly type.
     */
    public static final RegistryObject<Block> duplication_table = registerBlock("duplication_table",
            () -> new DuplicationBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283947_)
                    .m_60913_(1.0F, 3.0F)
                    .m_60918_(SoundType.f_56742_)
                    .m_60999_()));
    public static final RegistryObject<Block> disassembly_table = registerBlock("disassembly_table",
            () -> new DisassemblyBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283947_)
                    .m_60913_(1.0F, 3.0F)
                    .m_60918_(SoundType.f_56742_)
                    .m_60999_()));
    /**
     * Returns the block's RegistryObject, which resolves only after block registration, so callers
     * must not get() it while classes are loading.
     */
    private static <T extends Block>RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }
    private static <T extends Block> void registerBlockItem(String name, RegistryObject<T> block) {
        // block.get() sits inside the supplier so that it runs at item registration, after the
        // blocks exist. Calling it directly here would fail because the RegistryObject is still
        // empty.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}

/*
 * Declares the mod's single creative tab in a deferred register and lists what it shows. The icon,
 * title and contents are all lambdas, so they are evaluated only after items and blocks are
 * registered. register must be called with the mod event bus for the tab to exist at all.
 */
package com.solribex.solribex_mod.item;

import com.solribex.solribex_mod.acceleration.block.AccelerationBlocks;
import com.solribex.solribex_mod.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "solribex_mod");

    public static final RegistryObject<CreativeModeTab> SOLRIBEX_TAB =
            CREATIVE_MODE_TABS.register("solribex_tab",() -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.zhumi.get()))
                    .m_257941_(Component.m_237115_("itemGroup.solribex_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Entries appear in the order they are accepted, so this sequence is the
                        // on-screen order. Blocks go in through their item form, so each needs a
                        // registered block item.
                        pOutput.m_246326_(ModItems.raw_zhumi.get());
                        pOutput.m_246326_(ModItems.zhumi.get());
                        pOutput.m_246326_(ModItems.cardboard.get());

                        pOutput.m_246326_(ModBlocks.raw_zhumi_block.get());
                        pOutput.m_246326_(ModBlocks.zhumi_block.get());
                        pOutput.m_246326_(ModBlocks.zhumi_ore.get());

                        pOutput.m_246326_(ModItems.dadi_coin.get());
                        pOutput.m_246326_(ModItems.linghuang_coin.get());
                        pOutput.m_246326_(ModItems.xingc_coin.get());

                        pOutput.m_246326_(ModBlocks.disassembly_table.get());
                        pOutput.m_246326_(ModBlocks.duplication_table.get());
                        pOutput.m_246326_(AccelerationBlocks.ACCELERATION_TORCH.get());
                    })
                    .m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}

/*
 * Sets the mod up as it loads: the constructor takes the mod event bus and passes it to each
 * register class, first the core items, blocks, block entities, menus and creative tab, then the
 * acceleration torch's items, blocks, block entities and menus, and last registers the torch's
 * config.
 */
package com.solribex.solribex_mod;

import com.solribex.solribex_mod.acceleration.AccelerationTorchConfig;
import com.solribex.solribex_mod.acceleration.block.AccelerationBlocks;
import com.solribex.solribex_mod.acceleration.block.entity.AccelerationBlockEntities;
import com.solribex.solribex_mod.acceleration.item.AccelerationItems;
import com.solribex.solribex_mod.acceleration.menu.AccelerationMenuTypes;
import com.solribex.solribex_mod.block.ModBlocks;
import com.solribex.solribex_mod.block.entity.ModBlockEntities;
import com.solribex.solribex_mod.item.ModCreativeModeTabs;
import com.solribex.solribex_mod.item.ModItems;
import com.solribex.solribex_mod.screen.ModMenuTypes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Hooks every register to the mod event bus. The two menus are registered through
 * screen.ModMenuTypes only; menu.ModMenuTypes holds the same names and is left unregistered.
 */
@Mod("solribex_mod")
public class SolribexMod {

    public SolribexMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);

        // ModLoadingTest expects the torch's ids after the core ones in the block, item, block
        // entity and menu lists.
        AccelerationItems.register(modEventBus);
        AccelerationBlocks.register(modEventBus);
        AccelerationBlockEntities.register(modEventBus);
        AccelerationMenuTypes.register(modEventBus);

        // The config call takes no bus argument.
        AccelerationTorchConfig.register();
    }
}

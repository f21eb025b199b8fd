/*
 * Binds each of the two machine menu types to the screen the client opens for it. This runs once
 * during client setup, on the mod bus, and only on the client.
 */
package com.solribex.solribex_mod.client;

import com.solribex.solribex_mod.client.screen.DisassemblyScreen;
import com.solribex.solribex_mod.client.screen.DuplicationScreen;
import com.solribex.solribex_mod.screen.ModMenuTypes;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "solribex_mod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetupEvents {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Queued because setup handlers can run on worker threads; the screen bindings are then
        // written on the main thread once the event has finished.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(
                    ModMenuTypes.DUPLICATION_MENU.get(),
                    (menu, playerInv, title) -> new DuplicationScreen(menu, playerInv, title)
            );
            MenuScreens.m_96206_(
                    ModMenuTypes.DISASSEMBLY_MENU.get(),
                    (menu, playerInv, title) -> new DisassemblyScreen(menu, playerInv, title)
            );
        });
    }
}

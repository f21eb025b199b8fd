/*
 * Client-only setup on the mod event bus. It pairs the torch menu type with
 * AccelerationTorchScreen and the torch block entity type with AccelerationTorchRenderer. Both
 * handlers call get() on RegistryObjects, so those registers must already be attached to the mod
 * bus.
 */
package com.solribex.solribex_mod.acceleration.client;

import com.solribex.solribex_mod.acceleration.block.entity.AccelerationBlockEntities;
import com.solribex.solribex_mod.acceleration.client.renderer.AccelerationTorchRenderer;
import com.solribex.solribex_mod.acceleration.client.screen.AccelerationTorchScreen;
import com.solribex.solribex_mod.acceleration.menu.AccelerationMenuTypes;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "solribex_mod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AccelerationClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs the MenuScreens.m_96206_ call later on the main thread, because client
        // setup handlers run in parallel across mods.
        event.enqueueWork(() -> MenuScreens.m_96206_(AccelerationMenuTypes.ACCELERATION_TORCH.get(),
                AccelerationTorchScreen::new));
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(AccelerationBlockEntities.ACCELERATION_TORCH.get(),
                AccelerationTorchRenderer::new);
    }
}

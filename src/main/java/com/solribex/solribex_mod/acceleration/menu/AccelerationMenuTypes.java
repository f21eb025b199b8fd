/*
 * Deferred register for the mod's menu types. It holds the torch menu type, whose get() both the
 * torch menu and the client setup call.
 */
package com.solribex.solribex_mod.acceleration.menu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AccelerationMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
            "solribex_mod");

    /**
     * AccelerationTorchMenu::new resolves to the FriendlyByteBuf constructor, which reads the
     * torch position from the extra data.
     */
    public static final RegistryObject<MenuType<AccelerationTorchMenu>> ACCELERATION_TORCH = MENUS.register(
            "acceleration_torch", () -> IForgeMenuType.create(AccelerationTorchMenu::new));

    private AccelerationMenuTypes() {
    }

    public static void register(IEventBus modEventBus) {
        MENUS.register(modEventBus);
    }
}

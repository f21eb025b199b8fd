/*
 * Declares two menu types in a deferred register, so Forge creates them during its registry events
 * once register() is given the mod event bus. Each type comes from IForgeMenuType.create, so each
 * menu class needs a constructor that takes a window id, the player inventory and an extra data
 * buffer.
 */
package com.solribex.solribex_mod.screen;

import com.solribex.solribex_mod.menu.custom.DisassemblyMenu;
import com.solribex.solribex_mod.menu.custom.DuplicationMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    /**
     * Entries get the "solribex_mod" namespace and exist only after register() attaches this to
     * a bus.
     */
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "solribex_mod");

    /**
     * This holder stays empty until registration has run, so calling get() on it earlier fails.
     */
    public static final RegistryObject<MenuType<DuplicationMenu>> DUPLICATION_MENU =
            MENUS.register("duplication_menu", () -> IForgeMenuType.create(DuplicationMenu::new));

    public static final RegistryObject<MenuType<DisassemblyMenu>> DISASSEMBLY_MENU =
            MENUS.register("disassembly_menu", () -> IForgeMenuType.create(DisassemblyMenu::new));

    /**
     * Call this once, during mod construction, before the registry events fire.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}

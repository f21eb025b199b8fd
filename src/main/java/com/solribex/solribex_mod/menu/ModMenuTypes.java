/*
 * Registers the two machine menu types in a deferred register; register must be called with the
 * mod event bus before either type is looked up.
 */
package com.solribex.solribex_mod.menu;

import com.solribex.solribex_mod.menu.custom.DisassemblyMenu;
import com.solribex.solribex_mod.menu.custom.DuplicationMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "solribex_mod");

    public static final RegistryObject<MenuType<DuplicationMenu>> DUPLICATION_MENU =
            MENUS.register("duplication_menu",
                    () -> IForgeMenuType.create(DuplicationMenu::new));

    public static final RegistryObject<MenuType<DisassemblyMenu>> DISASSEMBLY_MENU =
            MENUS.register("disassembly_menu",
                    () -> IForgeMenuType.create(DisassemblyMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}

package com.solribex.solribex_mod.client.screen;

import com.solribex.solribex_mod.menu.custom.DisassemblyMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * The disassembly table's screen: input at the left, the 3x3 ingredient outputs at the right,
 * the player's inventory below.
 */
public class DisassemblyScreen extends MachineScreen<DisassemblyMenu> {

    public DisassemblyScreen(DisassemblyMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }
}

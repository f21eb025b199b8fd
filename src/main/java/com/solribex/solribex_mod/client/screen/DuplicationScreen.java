package com.solribex.solribex_mod.client.screen;

import com.solribex.solribex_mod.menu.custom.DuplicationMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * The duplication table's screen: input at the left, the output of copies at the right, the
 * player's inventory below.
 */
public class DuplicationScreen extends MachineScreen<DuplicationMenu> {

    public DuplicationScreen(DuplicationMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }
}

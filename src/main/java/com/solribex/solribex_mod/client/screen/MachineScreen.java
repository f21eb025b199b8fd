package com.solribex.solribex_mod.client.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/**
 * A table's screen, drawn the way AccelerationTorchScreen draws: a framed panel with no texture,
 * and a square behind each of the menu's slots so the slots show.
 */
public abstract class MachineScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {

    private static final int PANEL = 0xFF242424;
    private static final int BORDER = 0xFFC8C8C8;
    private static final int SLOT = 0xFF8B8B8B;

    protected MachineScreen(T menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.m_280509_(this.f_97735_ - 1, this.f_97736_ - 1, this.f_97735_ + this.f_97726_ + 1,
                this.f_97736_ + this.f_97727_ + 1, BORDER);
        graphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_,
                PANEL);
        // An 18-pixel square behind each 16-pixel slot.
        for (Slot slot : this.f_97732_.f_38839_) {
            int x = this.f_97735_ + slot.f_40220_;
            int y = this.f_97736_ + slot.f_40221_;
            graphics.m_280509_(x - 1, y - 1, x + 17, y + 17, SLOT);
        }
    }
}

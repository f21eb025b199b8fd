/*
 * Client screen for the torch menu: it draws a bordered panel, a title, a coloured running or
 * stopped line, and the range and multiplier values read from the menu's data, plus six buttons.
 * Each button sends its id, 0 to 5, to the server, where AccelerationTorchMenu.m_6366_ turns the
 * id into a block entity change; the values shown come from the menu data on each draw.
 */
package com.solribex.solribex_mod.acceleration.client.screen;

import com.solribex.solribex_mod.acceleration.menu.AccelerationTorchMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundContainerButtonClickPacket;
import net.minecraft.world.entity.player.Inventory;

public class AccelerationTorchScreen extends AbstractContainerScreen<AccelerationTorchMenu> {

    /**
     * PANEL fills the background, BORDER the frame, LABEL the title and value rows, and STATUS_ON
     * or STATUS_OFF the status line depending on isActive.
     */
    private static final int PANEL = 0xFF242424;
    private static final int BORDER = 0xFFC8C8C8;
    private static final int LABEL = 0xFFE8E8E8;
    private static final int STATUS_ON = 0xFF55FF55;
    private static final int STATUS_OFF = 0xFF9A9A9A;

    public AccelerationTorchScreen(AccelerationTorchMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // m_7286_ uses f_97726_ and f_97727_ as the panel's width and height, and f_97726_ / 2 =
        // 88 centres the title.
        this.f_97726_ = 176;
        this.f_97727_ = 116;
        this.f_97729_ = 10000;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Button ids must match the switch in AccelerationTorchMenu.m_6366_: 0 and 1 lower and
        // raise the range, 2 and 3 do the same for the multiplier. Each minus and plus pair sits
        // at y offset 48 or 72, next to the text rows at 52 and 76.
        int left = this.f_97735_ + 8;

        // value rows
        this.m_142416_(Button.m_253074_(Component.m_237113_("-"), b -> sendButton(0))
                .m_252987_(this.f_97735_ + 116, this.f_97736_ + 48, 20, 16).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_("+"), b -> sendButton(1))
                .m_252987_(this.f_97735_ + 140, this.f_97736_ + 48, 20, 16).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_("-"), b -> sendButton(2))
                .m_252987_(this.f_97735_ + 116, this.f_97736_ + 72, 20, 16).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_("+"), b -> sendButton(3))
                .m_252987_(this.f_97735_ + 140, this.f_97736_ + 72, 20, 16).m_253136_());

        // start / stop
        this.m_142416_(Button
                .m_253074_(Component.m_237115_("gui.solribex_mod.acceleration_torch.start"), b -> sendButton(4))
                .m_252987_(left + 10, this.f_97736_ + 94, 66, 18).m_253136_());
        // With left = f_97735_ + 8, start spans x offsets 18 to 84 and stop spans 92 to 158, with
        // an 8-pixel gap between them.
        this.m_142416_(Button
                .m_253074_(Component.m_237115_("gui.solribex_mod.acceleration_torch.stop"), b -> sendButton(5))
                .m_252987_(left + 84, this.f_97736_ + 94, 66, 18).m_253136_());
    }

    private void sendButton(int id) {
        // When f_96541_ or its f_91074_ is null, nothing is sent and the click has no effect.
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
            this.f_96541_.f_91074_.f_108617_
                    .m_104955_(new ServerboundContainerButtonClickPacket(this.f_97732_.f_38840_, id));
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // The border fill reaches one pixel past the panel on each side and the panel is painted
        // over it, so a one-pixel frame is left; at 176 by 116 the outer fill is 178 by 118.
        graphics.m_280509_(this.f_97735_ - 1, this.f_97736_ - 1, this.f_97735_ + this.f_97726_ + 1,
                this.f_97736_ + this.f_97727_ + 1, BORDER);
        graphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_,
                PANEL);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // These coordinates leave out the f_97735_ and f_97736_ offsets that the panel and button
        // code add.
        graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_97726_ / 2, 8, LABEL);

        boolean active = this.f_97732_.isActive();
        Component status = Component.m_237115_(active
                ? "gui.solribex_mod.acceleration_torch.status.running"
                : "gui.solribex_mod.acceleration_torch.status.stopped");
        graphics.m_280614_(this.f_96547_,
                Component.m_237110_("gui.solribex_mod.acceleration_torch.status", status), 10, 28,
                active ? STATUS_ON : STATUS_OFF, false);

        graphics.m_280614_(this.f_96547_,
                Component.m_237110_("gui.solribex_mod.acceleration_torch.range", this.f_97732_.getRange()),
                10, 52, LABEL, false);
        graphics.m_280614_(this.f_96547_,
                Component.m_237110_("gui.solribex_mod.acceleration_torch.multiplier",
                        this.f_97732_.getMultiplierPercent()),
                10, 76, LABEL, false);
    }
}

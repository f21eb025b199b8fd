/*
 * Defines the duplication table's container: an input slot and an output slot backed by the block
 * entity's item handler, then the player's main inventory and hotbar. The client builds it from a
 * block position in the opening buffer, and the server builds it from the block entity directly.
 * Shift-clicks move items between the table and the player.
 */
package com.solribex.solribex_mod.menu.custom;

import com.solribex.solribex_mod.block.ModBlocks;
import com.solribex.solribex_mod.block.entity.custom.DuplicationBlockEntity;
import com.solribex.solribex_mod.screen.ModMenuTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class DuplicationMenu extends AbstractContainerMenu {
    private static final int MACHINE_SLOTS = 2;
    private static final int PLAYER_SLOTS = 36;
    private static final int TOTAL_SLOTS = MACHINE_SLOTS + PLAYER_SLOTS;

    private final DuplicationBlockEntity blockEntity;

    public DuplicationMenu(int containerId, Inventory playerInventory, FriendlyByteBuf extra) {
        this(containerId, playerInventory, getBlockEntity(playerInventory, extra));
    }

    public DuplicationMenu(int containerId, Inventory playerInventory, DuplicationBlockEntity blockEntity) {
        super(ModMenuTypes.DUPLICATION_MENU.get(), containerId);
        this.blockEntity = blockEntity;

        IItemHandler itemHandler = blockEntity.getItemHandler();
        // Menu index 0 is this input and 1 is the output; 2-28 are the main inventory and 29-37
        // the hotbar, which is what MACHINE_SLOTS and TOTAL_SLOTS assume.
        this.m_38897_(new SlotItemHandler(itemHandler, DuplicationBlockEntity.INPUT_SLOT, 56, 35));
        // 输出槽，只能取出不能放入
        this.m_38897_(new SlotItemHandler(itemHandler, DuplicationBlockEntity.OUTPUT_SLOT, 116, 35) {
            @Override
            public boolean m_5857_(@NotNull ItemStack stack) {
                return false;
            }
        });

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }

    private static DuplicationBlockEntity getBlockEntity(Inventory playerInventory, FriendlyByteBuf extra) {
        BlockPos pos = extra.m_130135_();
        BlockEntity blockEntity = playerInventory.f_35978_.m_9236_().m_7702_(pos);
        if (blockEntity instanceof DuplicationBlockEntity duplicationBlockEntity) {
            return duplicationBlockEntity;
        }
        // If the position holds anything else, construction throws rather than building a menu
        // with no storage behind it.
        throw new IllegalStateException("Missing DuplicationBlockEntity at " + pos);
    }

    @Override
    public boolean m_6875_(@NotNull Player player) {
        // Also limits use to within 8 blocks of the table.
        return m_38889_(ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockEntity.m_58899_()), player, ModBlocks.duplication_table.get());
    }

    @Override
    public @NotNull ItemStack m_7648_(@NotNull Player player, int index) {
        ItemStack movedStack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        // An empty slot moves nothing.
        if (slot == null || !slot.m_6657_()) {
            return movedStack;
        }

        ItemStack sourceStack = slot.m_7993_();
        movedStack = sourceStack.m_41777_();

        // 机器槽位移到玩家背包，玩家背包只移入输入槽
        if (index < MACHINE_SLOTS) {
            if (!this.m_38903_(sourceStack, MACHINE_SLOTS, TOTAL_SLOTS, true)) {
                return ItemStack.f_41583_;
            }
        } else if (!this.m_38903_(sourceStack, 0, 1, false)) {
            return ItemStack.f_41583_;
        }

        // The move shrank sourceStack in place, so an emptied slot is cleared, and a partly moved
        // one is marked changed so it gets saved and synced.
        if (sourceStack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }

        // Returning EMPTY when the count did not change ends the caller's repeat loop.
        if (sourceStack.m_41613_() == movedStack.m_41613_()) {
            return ItemStack.f_41583_;
        }

        // Runs the slot's take hook with what remains, while the copy made before the move is what
        // the caller gets back.
        slot.m_142406_(player, sourceStack);
        return movedStack;
    }
}

/*
 * Each server tick looks for an item in slot 0 and a clear slot 1. When both hold, it writes a
 * copied stack into slot 1, sized to min(OUTPUT_COUNT, the item's m_41741_ value), clears slot 0,
 * and plays particles and a sound. Because the output must be clear first, each input item yields
 * one batch, and the next waits until the output has been taken. The inventory is saved under
 * "Inventory", also carried by the update tag, and offered to automation through a wrapper limited
 * to inserting into slot 0 and extracting from slot 1.
 */
package com.solribex.solribex_mod.block.entity.custom;

import com.solribex.solribex_mod.block.entity.ModBlockEntities;
import com.solribex.solribex_mod.menu.custom.DuplicationMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Turns a single input item into OUTPUT_COUNT copies (at most one full stack) in the output slot
 * and consumes the input.
 */
public class DuplicationBlockEntity extends BlockEntity implements MenuProvider {
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;
    public static final int OUTPUT_COUNT = 64;

    private final ItemStackHandler itemHandler = new ItemStackHandler(2) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }

        @Override
        public int getSlotLimit(int slot) {
            // The input slot holds one item, so each duplication consumes exactly one. Automation
            // inserting through the capability is capped by this same limit.
            return slot == INPUT_SLOT ? 1 : OUTPUT_COUNT;
        }
    };

    // External access: insert only into the input slot, extract only from the output slot
    private final LazyOptional<IItemHandler> itemHandlerOptional = LazyOptional.of(() -> new IItemHandler() {
        @Override public int getSlots() {
            return itemHandler.getSlots();
        }

        @NotNull
        @Override public ItemStack getStackInSlot(int slot) {
            return itemHandler.getStackInSlot(slot);
        }

        @NotNull
        @Override public ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
            return slot == INPUT_SLOT ? itemHandler.insertItem(slot, stack, simulate) : stack;
        }

        @NotNull
        @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // Every slot except OUTPUT_SLOT, the input included, yields nothing, so automation
            // cannot pull the input item back out.
            return slot == OUTPUT_SLOT ? itemHandler.extractItem(slot, amount, simulate) : ItemStack.f_41583_;
        }

        @Override public int getSlotLimit(int slot) {
            return itemHandler.getSlotLimit(slot);
        }

        @Override public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            return slot == INPUT_SLOT && itemHandler.isItemValid(slot, stack);
        }
    });

    public DuplicationBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DUPLICATION_BLOCK_ENTITY.get(), pos, state);
    }

    /**
     * Returns the raw handler, without the wrapper's insert and extract limits.
     */
    public IItemHandler getItemHandler() {
        return itemHandler;
    }

    public static void tick(Level level, BlockPos pos, BlockState state, DuplicationBlockEntity be) {
        if (level.m_5776_()) {
            return;
        }

        ItemStack input = be.itemHandler.getStackInSlot(INPUT_SLOT);
        if (input.m_41619_()) {
            return;
        }

        ItemStack output = be.itemHandler.getStackInSlot(OUTPUT_SLOT);
        if (!output.m_41619_()) {
            return;
        }

        // Consume the input item and fill the output slot with a full stack of copies, no more
        // than the item stacks to
        ItemStack result = input.m_41777_();
        // Example: with OUTPUT_COUNT at 64, an item whose m_41741_ is 16 yields 16 copies, and one
        // whose value is 1 yields a single copy.
        result.m_41764_(Math.min(OUTPUT_COUNT, input.m_41741_()));
        // The output is written before the input is cleared. Both go through setStackInSlot, so
        // onContentsChanged runs for each slot.
        be.itemHandler.setStackInSlot(OUTPUT_SLOT, result);
        be.itemHandler.setStackInSlot(INPUT_SLOT, ItemStack.f_41583_);

        be.playDuplicationFeedback((ServerLevel) level, pos);
    }

    private void playDuplicationFeedback(ServerLevel level, BlockPos pos) {
        double x = pos.m_123341_() + 0.5D;
        double y = pos.m_123342_() + 1.0D;
        double z = pos.m_123343_() + 0.5D;
        level.m_8767_(ParticleTypes.f_123748_, x, y + 0.2D, z, 24, 0.35D, 0.35D, 0.35D, 0.15D);
        level.m_8767_(ParticleTypes.f_123810_, x, y, z, 8, 0.35D, 0.25D, 0.35D, 0.0D);
        level.m_5594_(null, pos, SoundEvents.f_11852_, SoundSource.BLOCKS, 0.8f, 1.4f);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Inventory", itemHandler.serializeNBT());
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        if (tag.m_128441_("Inventory")) {
            itemHandler.deserializeNBT(tag.m_128469_("Inventory"));
        }
    }

    @Override
    public CompoundTag m_5995_() {
        return m_187482_();
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        m_142466_(tag);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.solribex_mod.duplication_table");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        return new DuplicationMenu(containerId, playerInventory, this);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
        if (capability == ForgeCapabilities.ITEM_HANDLER) {
            return itemHandlerOptional.cast();
        }
        return super.getCapability(capability, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        itemHandlerOptional.invalidate();
    }
}

/*
 * Container menu for the torch with no item slots. It gives the screen three data values and
 * applies button clicks, by id, to the block entity. The buffer constructor builds the menu on a
 * fresh SimpleContainerData; the other constructor takes the block entity and its data directly,
 * and both pass the data to m_38884_. m_6875_ keeps the menu valid only while the torch block
 * stays at the stored position.
 */
package com.solribex.solribex_mod.acceleration.menu;

import com.solribex.solribex_mod.acceleration.block.AccelerationBlocks;
import com.solribex.solribex_mod.acceleration.block.entity.AccelerationTorchBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class AccelerationTorchMenu extends AbstractContainerMenu {

    @Nullable
    private final AccelerationTorchBlockEntity blockEntity;
    private final BlockPos pos;
    private final Level level;
    private final ContainerData data;

    /** Client-side constructor: data is synced from the server BlockEntity. */
    public AccelerationTorchMenu(int containerId, Inventory playerInventory, FriendlyByteBuf extraData) {
        // resolveBlockEntity runs before the delegated constructor. It reads the position with
        // m_130135_ and keeps the block entity only if it is an AccelerationTorchBlockEntity,
        // otherwise null.
        this(containerId, playerInventory, resolveBlockEntity(playerInventory, extraData),
                new SimpleContainerData(AccelerationTorchBlockEntity.DATA_COUNT));
    }

    /** Server-side constructor: reads/writes the real BlockEntity. */
    public AccelerationTorchMenu(int containerId, Inventory playerInventory,
            @Nullable AccelerationTorchBlockEntity blockEntity, ContainerData data) {
        super(AccelerationMenuTypes.ACCELERATION_TORCH.get(), containerId);
        this.blockEntity = blockEntity;
        // Without a block entity, the position falls back to BlockPos.f_121853_, and m_6875_ then
        // checks that position.
        this.pos = blockEntity != null ? blockEntity.m_58899_() : BlockPos.f_121853_;
        this.level = playerInventory.f_35978_.m_9236_();
        this.data = data;
        this.m_38884_(data);
    }

    @Nullable
    private static AccelerationTorchBlockEntity resolveBlockEntity(Inventory playerInventory, FriendlyByteBuf extraData) {
        BlockPos pos = extraData.m_130135_();
        BlockEntity be = playerInventory.f_35978_.m_9236_().m_7702_(pos);
        return be instanceof AccelerationTorchBlockEntity torch ? torch : null;
    }

    // ------------------------------------------------------------------
    // Synced values
    // ------------------------------------------------------------------

    public int getRange() {
        // Slot 0 holds the range, 1 the multiplier percent and 2 the active flag; any non-zero
        // flag counts as running.
        return this.data.m_6413_(0);
    }

    public int getMultiplierPercent() {
        return this.data.m_6413_(1);
    }

    public boolean isActive() {
        return this.data.m_6413_(2) != 0;
    }

    // ------------------------------------------------------------------
    // Button actions (from the client GUI)
    // ------------------------------------------------------------------

    @Override
    public boolean m_6366_(Player player, int id) {
        // A null block entity, as when the buffer's position held no torch, makes every click
        // return false.
        if (this.blockEntity == null) {
            return false;
        }
        // Range moves by 1 per click and the multiplier by 1.0; for example, id 3 calls
        // adjustMultiplier(1.0D). Unknown ids return false and change nothing.
        switch (id) {
            case 0 -> this.blockEntity.adjustRange(-1);
            case 1 -> this.blockEntity.adjustRange(1);
            case 2 -> this.blockEntity.adjustMultiplier(-1.0D);
            case 3 -> this.blockEntity.adjustMultiplier(1.0D);
            case 4 -> this.blockEntity.setActive(true);
            case 5 -> this.blockEntity.setActive(false);
            default -> {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean m_6875_(Player player) {
        // The check uses the stored level and pos and requires the torch block from
        // AccelerationBlocks to be there.
        return m_38889_(ContainerLevelAccess.m_39289_(this.level, this.pos), player,
                AccelerationBlocks.ACCELERATION_TORCH.get());
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }
}

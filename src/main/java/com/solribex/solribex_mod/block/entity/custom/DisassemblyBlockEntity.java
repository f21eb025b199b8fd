/*
 * Runs a server-side reverse crafting step. An item in slot 0 is matched to a crafting recipe
 * whose result is that item. Once all nine output slots are clear, one recipe batch is taken from
 * the input and one unit of each ingredient is placed in slots 1 to 9. The matched ingredients and
 * batch size are cached against a copy of the input, so the recipe scan reruns only when the input
 * changes. The inventory is saved under "Inventory" and offered through a capability wrapper that
 * accepts input only in slot 0 and gives output only from slots 1 to 9.
 */
package com.solribex.solribex_mod.block.entity.custom;

import com.solribex.solribex_mod.block.entity.ModBlockEntities;
import com.solribex.solribex_mod.menu.custom.DisassemblyMenu;

import java.util.ArrayList;
import java.util.List;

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
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class DisassemblyBlockEntity extends BlockEntity implements MenuProvider {
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT_START = 1;
    public static final int OUTPUT_SLOT_COUNT = 9;
    /**
     * Equals INPUT_SLOT plus OUTPUT_SLOT_COUNT. The handler and both loops in tick rely on slots 1
     * to 9 existing.
     */
    public static final int SLOT_COUNT = 10;

    /**
     * Every change made through this handler, including setStackInSlot in tick, passes through
     * onContentsChanged, so m_6596_ runs on each inventory edit.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(SLOT_COUNT) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    // External access: insert only into the input slot, extract only from the output slots
    private final LazyOptional<IItemHandler> itemHandlerOptional = LazyOptional.of(() -> new IItemHandler() {
        @Override public int getSlots() {
            return itemHandler.getSlots();
        }
        @Override public ItemStack getStackInSlot(int slot) {
            return itemHandler.getStackInSlot(slot);
        }
        @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            return slot == INPUT_SLOT ? itemHandler.insertItem(slot, stack, simulate) : stack;
        }
        @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
            return slot < OUTPUT_SLOT_START ? ItemStack.f_41583_ : itemHandler.extractItem(slot, amount, simulate);
        }
        @Override public int getSlotLimit(int slot) {
            return itemHandler.getSlotLimit(slot);
        }
        @Override public boolean isItemValid(int slot, ItemStack stack) {
            return slot == INPUT_SLOT && itemHandler.isItemValid(slot, stack);
        }
    });

    /**
     * The recipe cache is not saved. After loading it starts empty, and the first tick with an
     * input rescans.
     */
    private ItemStack cachedInput = ItemStack.f_41583_;
    private List<ItemStack> cachedIngredients = List.of();
    private int cachedBatch = 0;

    public DisassemblyBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DISASSEMBLY_BLOCK_ENTITY.get(), pos, state);
    }

    /**
     * Gives the raw handler, without the insert and extract limits that the capability wrapper
     * adds.
     */
    public IItemHandler getItemHandler() {
        return itemHandler;
    }

    public static void tick(Level level, BlockPos pos, BlockState state, DisassemblyBlockEntity be) {
        if (level.m_5776_()) {
            return;
        }

        ItemStack input = be.itemHandler.getStackInSlot(INPUT_SLOT);
        if (input.m_41619_()) {
            be.cachedInput = ItemStack.f_41583_;
            be.cachedIngredients = List.of();
            be.cachedBatch = 0;
            return;
        }

        // Only disassemble once all output slots have been emptied
        for (int i = 0; i < OUTPUT_SLOT_COUNT; i++) {
            if (!be.itemHandler.getStackInSlot(OUTPUT_SLOT_START + i).m_41619_()) {
                return;
            }
        }

        // A changed input triggers two recipe scans, one in findIngredients and one in
        // findBatchSize. Both pick the same first match, so the ingredient list and the batch size
        // agree.
        if (!ItemStack.m_150942_(input, be.cachedInput)) {
            be.cachedInput = input.m_41777_();
            be.cachedIngredients = findIngredients(level, input);
            be.cachedBatch = findBatchSize(level, input);
        }

        List<ItemStack> ingredients = be.cachedIngredients;
        int batch = be.cachedBatch;
        // A failed match is cached too, so an input with no recipe is not rescanned every tick.
        // Example: with a recipe giving 4 and 10 items in the input, the first run removes 4 and
        // leaves 6. Once the outputs are cleared, it removes 4 more and leaves 2. It then stops,
        // because 2 is less than 4.
        if (ingredients.isEmpty() || batch <= 0 || input.m_41613_() < batch) {
            return;
        }

        // The remainder is a modified copy written back through setStackInSlot rather than changed
        // in place, so the handler's onContentsChanged runs.
        ItemStack remainder = input.m_41777_();
        remainder.m_41774_(batch);
        be.itemHandler.setStackInSlot(INPUT_SLOT, remainder.m_41619_() ? ItemStack.f_41583_ : remainder);

        // Each ingredient gives one unit whatever the batch size. Skipped pattern entries leave no
        // gap, so outputs fill in order from slot 1.
        for (int i = 0; i < ingredients.size() && i < OUTPUT_SLOT_COUNT; i++) {
            be.itemHandler.setStackInSlot(OUTPUT_SLOT_START + i, ingredients.get(i).m_41777_());
        }

        be.playDisassemblyFeedback((ServerLevel) level, pos);
    }

    @Nullable
    private static CraftingRecipe findRecipe(Level level, ItemStack input) {
        for (CraftingRecipe recipe : level.m_7465_().m_44013_(RecipeType.f_44107_)) {
            ItemStack result = recipe.m_8043_(level.m_9598_());
            if (result.m_41619_() || !ItemStack.m_150942_(result, input)) {
                continue;
            }
            for (Ingredient ingredient : recipe.m_7527_()) {
                if (!ingredient.m_43947_() && ingredient.m_43908_().length > 0) {
                    return recipe;
                }
            }
        }
        return null;
    }

    private static int findBatchSize(Level level, ItemStack input) {
        CraftingRecipe recipe = findRecipe(level, input);
        // The batch size is the count of the recipe's result. It is 0 when no recipe is found,
        // which tick treats as nothing to do.
        return recipe == null ? 0 : recipe.m_8043_(level.m_9598_()).m_41613_();
    }

    private static List<ItemStack> findIngredients(Level level, ItemStack input) {
        List<ItemStack> result = new ArrayList<>();
        CraftingRecipe recipe = findRecipe(level, input);
        if (recipe == null) {
            return result;
        }
        for (Ingredient ingredient : recipe.m_7527_()) {
            if (ingredient.m_43947_()) {
                continue;
            }
            ItemStack[] matches = ingredient.m_43908_();
            if (matches.length <= 0) {
                continue;
            }
            // The first stack the ingredient offers stands in for it, so for ingredients that
            // accept several items the choice follows their listed order.
            ItemStack material = matches[0].m_41777_();
            material.m_41764_(1);
            result.add(material);
            if (result.size() >= OUTPUT_SLOT_COUNT) {
                break;
            }
        }
        return result;
    }
    private void playDisassemblyFeedback(ServerLevel level, BlockPos pos) {
        double x = pos.m_123341_() + 0.5D;
        double y = pos.m_123342_() + 1.0D;
        double z = pos.m_123343_() + 0.5D;
        level.m_8767_(ParticleTypes.f_123797_, x, y + 0.2D, z, 12, 0.35D, 0.35D, 0.35D, 0.15D);
        level.m_8767_(ParticleTypes.f_123809_, x, y, z, 6, 0.3D, 0.2D, 0.3D, 0.02D);
        level.m_5594_(null, pos, SoundEvents.f_11671_, SoundSource.BLOCKS, 0.8f, 1.2f);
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
    public Component m_5446_() {
        return Component.m_237115_("block.solribex_mod.disassembly_table");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        return new DisassemblyMenu(containerId, playerInventory, this);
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

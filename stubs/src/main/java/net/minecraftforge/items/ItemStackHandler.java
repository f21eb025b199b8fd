// Stand-in for Forge 47.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
	}

	@Override
	public int getSlots() { return stacks.length; }

	@Override
	public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
		onContentsChanged(slot);
	}

	@Override
	public int getSlotLimit(int slot) { return 64; }

	@Override
	public boolean isItemValid(int slot, ItemStack stack) { return true; }

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		// Forge checks the slot index and throws a RuntimeException naming the valid range, while
		// this stub has no such check, so a bad index gives an ArrayIndexOutOfBoundsException.
		ItemStack held = stacks[slot];
		if (stack.m_41619_() || !isItemValid(slot, stack) || !held.m_41619_() && !ItemStack.m_150942_(held, stack)) {
			return stack;
		}
		int limit = Math.min(getSlotLimit(slot), stack.m_41741_()) - held.m_41613_();
		int accepted = Math.max(0, Math.min(limit, stack.m_41613_()));
		if (accepted == 0) { return stack; }
		if (!simulate) { setStackInSlot(slot, stack.copyWithCount(held.m_41613_() + accepted)); }
		return stack.copyWithCount(stack.m_41613_() - accepted);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack held = stacks[slot];
		int taken = Math.min(amount, held.m_41613_());
		if (taken <= 0) { return ItemStack.f_41583_; }
		if (!simulate) { setStackInSlot(slot, held.copyWithCount(held.m_41613_() - taken)); }
		return held.copyWithCount(taken);
	}

	protected void onContentsChanged(int slot) {
	}

	public CompoundTag serializeNBT() {
		ListTag items = new ListTag();
		for (int i = 0; i < stacks.length; i++) {
			if (!stacks[i].m_41619_()) {
				CompoundTag item = new CompoundTag();
				item.m_128405_("Slot", i);
				items.add(stacks[i].m_41739_(item));
			}
		}
		CompoundTag tag = new CompoundTag();
		tag.m_128365_("Items", items);
		tag.m_128405_("Size", stacks.length);
		return tag;
	}

	public void deserializeNBT(CompoundTag tag) {
		stacks = new ItemStack[tag.m_128441_("Size") ? tag.m_128451_("Size") : stacks.length];
		Arrays.fill(stacks, ItemStack.f_41583_);
		ListTag items = tag.m_128437_("Items", Tag.TAG_COMPOUND);
		for (int i = 0; i < items.size(); i++) {
			CompoundTag item = items.m_128728_(i);
			// Forge skips a saved slot outside the current size and calls onLoad after reading,
			// while this stub throws on such a slot and has no load hook.
			stacks[item.m_128451_("Slot")] = ItemStack.m_41712_(item);
		}
	}
}

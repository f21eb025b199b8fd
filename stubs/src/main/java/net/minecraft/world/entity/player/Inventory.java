// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player f_35978_;
	/**
	 * Holds only the 36 main slots, while Minecraft's inventory also has armor and offhand slots.
	 */
	private final ItemStack[] items = new ItemStack[36];

	public Inventory(Player player) {
		this.f_35978_ = player;
		Arrays.fill(items, ItemStack.f_41583_);
	}

	@Override
	public int m_6643_() { return items.length; }

	@Override
	public ItemStack m_8020_(int slot) { return items[slot]; }

	@Override
	public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }

	public boolean m_36054_(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int slot = 0; slot < items.length && !stack.m_41619_(); slot++) {
				ItemStack held = items[slot];
				if (pass == 0 && ItemStack.m_150942_(held, stack)) {
					int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
					held.m_41769_(moved);
					stack.m_41774_(moved);
				} else if (pass == 1 && held.m_41619_()) {
					items[slot] = stack.m_41777_();
					stack.m_41764_(0);
				}
			}
		}
		return stack.m_41619_();
	}
}

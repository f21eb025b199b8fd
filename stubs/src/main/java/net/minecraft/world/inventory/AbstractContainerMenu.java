// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
	private record DataSlot(ContainerData data, int index) {
	}

	public final List<Slot> f_38839_ = new ArrayList<>();
	public final int f_38840_;
	private final MenuType<?> menuType;
	private final List<DataSlot> dataSlots = new ArrayList<>();
	private AbstractContainerMenu remote;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> getType() { return menuType; }

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	protected void m_38884_(ContainerData data) {
		for (int i = 0; i < data.m_6499_(); i++) { dataSlots.add(new DataSlot(data, i)); }
	}

	public void setRemote(AbstractContainerMenu remote) { this.remote = remote; }

	/**
	 * Copies only the data values into the menu set by setRemote, if there is one, while Minecraft
	 * sends changed slots and data to the client.
	 */
	public void m_38946_() {
		if (remote != null) {
			for (int i = 0; i < dataSlots.size(); i++) {
				remote.setData(i, dataSlots.get(i).data().m_6413_(dataSlots.get(i).index()));
			}
		}
	}

	public void setData(int id, int value) { dataSlots.get(id).data().m_8050_(dataSlots.get(id).index(), value); }

	public boolean m_6366_(Player player, int id) { return false; }

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
		return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60734_() == block
				&& player.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) <= 64.0D, true);
	}

	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
				ItemStack held = slot.m_7993_();
				if (pass == 0 && ItemStack.m_150942_(held, stack)) {
					int count = Math.min(stack.m_41613_(), slot.m_5866_(held) - held.m_41613_());
					if (count > 0) {
						held.m_41769_(count);
						stack.m_41774_(count);
						slot.m_6654_();
						moved = true;
					}
				} else if (pass == 1 && held.m_41619_() && slot.m_5857_(stack)) {
					int count = Math.min(stack.m_41613_(), slot.m_5866_(stack));
					slot.m_5852_(stack.copyWithCount(count));
					stack.m_41774_(count);
					moved = true;
				}
			}
		}
		return moved;
	}
}

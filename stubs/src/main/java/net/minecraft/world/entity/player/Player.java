// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
	private final Inventory inventory;
	/**
	 * Starts as null here, while in Minecraft it starts as the player's own inventory menu.
	 */
	public AbstractContainerMenu f_36096_;

	protected Player(Level level, Inventory inventory) {
		super(level);
		this.inventory = inventory != null ? inventory : new Inventory(this);
	}

	public Inventory m_150109_() { return inventory; }
}

// Stand-in for Minecraft 1.20.1 with Forge 47's builder().
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Supplier<ItemStack> icon;
	private final Component title;
	private final DisplayItemsGenerator generator;

	private CreativeModeTab(Builder builder) {
		this.icon = builder.icon;
		this.title = builder.title;
		this.generator = builder.generator;
	}

	public static Builder builder() { return new Builder(); }

	public ItemStack getIconItem() { return icon.get(); }

	public Component getDisplayName() { return title; }

	/**
	 * Runs the generator on each call with empty parameters, while Minecraft returns the list
	 * stored by its last content build, which is empty before any build.
	 */
	public List<ItemStack> getDisplayItems() {
		List<ItemStack> items = new ArrayList<>();
		generator.m_257865_(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
		return items;
	}

	public static class ItemDisplayParameters {
	}

	public interface Output { void m_246326_(ItemLike item); }

	public interface DisplayItemsGenerator { void m_257865_(ItemDisplayParameters parameters, Output output); }

	public static class Builder {
		private Supplier<ItemStack> icon;
		private Component title;
		private DisplayItemsGenerator generator;

		public Builder m_257737_(Supplier<ItemStack> icon) {
			this.icon = icon;
			return this;
		}

		public Builder m_257941_(Component title) {
			this.title = title;
			return this;
		}

		public Builder m_257501_(DisplayItemsGenerator generator) {
			this.generator = generator;
			return this;
		}

		public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
	}
}

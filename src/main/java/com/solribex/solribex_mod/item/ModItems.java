/*
 * Registers the mod's plain ingredient and coin items, each with default properties and no custom
 * behavior. They go through a deferred register that fills the item registry once register is
 * called with the mod event bus.
 */
package com.solribex.solribex_mod.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "solribex_mod");

    /**
     * Each RegistryObject stays unbound until registration has run, so calling get on it earlier,
     * for example from a static initializer, throws.
     */
    public static final RegistryObject<Item> zhumi = ITEMS.register("zhumi", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> raw_zhumi = ITEMS.register("raw_zhumi", () -> new Item(new Item.Properties()));
    /**
     * The path has a slash, so the id is solribex_mod:material/cardboard and its model and
     * texture are looked up in a material subfolder.
     */
    public static final RegistryObject<Item> cardboard = ITEMS.register("material/cardboard", () -> new Item(new Item.Properties()));

    /**
     * Registry paths must be lowercase, so these names cannot switch to mixed case without
     * changing the id.
     */
    public static final RegistryObject<Item> dadi_coin = ITEMS.register("dadi_coin", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> xingc_coin = ITEMS.register("xingc_coin", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> linghuang_coin = ITEMS.register("linghuang_coin", () -> new Item(new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}

package com.solribex.solribex_mod.acceleration.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Item registrations for the acceleration module.
 */
public class AccelerationItems {

    /**
     * The mod id used as the namespace of the item registry.
     */
    private static final String MODID = "solribex_mod";

    /**
     * Entries added here take effect only once register() attaches this register to the mod event
     * bus.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    private AccelerationItems() {
    }

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}

/*
 * Loads the mod once in a client host and checks what it registered and shows: its ids in each
 * registry, in order, a bound screen for every menu type, the creative tab's icon, title and
 * items, the texts on each machine's screen and a translation for every item's name. Both tests
 * share the host and its world, and render puts each block at its own x so none replaces another.
 */
package com.solribex.solribex_mod;

import static org.junit.jupiter.api.Assertions.*;

import com.solribex.solribex_mod.acceleration.block.AccelerationBlocks;
import com.solribex.solribex_mod.block.ModBlocks;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.host.Host;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModLoadingTest {
    static Host host;

    @BeforeAll
    static void load(@TempDir Path gameDir) {
        host = Host.load(Dist.CLIENT, gameDir);
    }

    /**
     * Keeps the registry's key order, drops ids from other namespaces and strips the namespace, so
     * solribex_mod:zhumi becomes zhumi.
     */
    static List<String> paths(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.getNamespace().equals("solribex_mod"))
                .map(ResourceLocation::getPath).toList();
    }

    /**
     * Names a stack by its item's id path, as material/cardboard for cardboard.
     */
    static String itemPath(ItemStack stack) {
        return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).getPath();
    }

    @Test
    void loadedModRegistersEverythingAndBindsScreens() {
        assertEquals(List.of("zhumi_block", "raw_zhumi_block", "zhumi_ore", "duplication_table", "disassembly_table",
                "acceleration_torch"), paths(ForgeRegistries.BLOCKS));
        // Each block also has an item with the same path; the six item-only ids come first.
        assertEquals(List.of("zhumi", "raw_zhumi", "material/cardboard", "dadi_coin", "xingc_coin", "linghuang_coin",
                "zhumi_block", "raw_zhumi_block", "zhumi_ore", "duplication_table", "disassembly_table",
                "acceleration_torch"), paths(ForgeRegistries.ITEMS));
        assertEquals(List.of("duplication_block_entity", "disassembly_block_entity", "acceleration_torch"),
                paths(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(List.of("duplication_menu", "disassembly_menu", "acceleration_torch"), paths(ForgeRegistries.MENU_TYPES));
        // This walks every menu type in the registry, not only the mod's three, and each one needs
        // a screen.
        ForgeRegistries.MENU_TYPES.getValues().forEach(type -> assertNotNull(MenuScreens.getConstructor(type)));

        CreativeModeTab tab = IForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("solribex_mod:solribex_tab"));
        assertEquals("zhumi", itemPath(tab.getIconItem()));
        // The tab's order differs from registration order: raw before refined zhumi, the blocks
        // likewise, and the coins and tables in another order.
        assertEquals(List.of("raw_zhumi", "zhumi", "material/cardboard", "raw_zhumi_block", "zhumi_block", "zhumi_ore",
                "dadi_coin", "linghuang_coin", "xingc_coin", "disassembly_table", "duplication_table", "acceleration_torch"),
                tab.getDisplayItems().stream().map(ModLoadingTest::itemPath).toList());
    }

    @Test
    void screensAndNamesAreTranslated() {
        assertEquals(List.of("Duplication Table"), render(ModBlocks.duplication_table.get(), 1));
        assertEquals(List.of("Disassembly Table"), render(ModBlocks.disassembly_table.get(), 2));
        // The six texts from the fifth on: Start, Stop, the title, then status, range and
        // multiplier at the defaults 4 and 200%.
        assertEquals(List.of("Start", "Stop", "Acceleration Torch", "Status: Running", "Range: 4", "Multiplier: 200%"),
                render(AccelerationBlocks.ACCELERATION_TORCH.get(), 3).subList(4, 10));
        CreativeModeTab tab = IForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("solribex_mod:solribex_tab"));
        assertEquals("Solribex", tab.getDisplayName().getString());
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            ResourceLocation id = item instanceof BlockItem blockItem
                    ? ForgeRegistries.BLOCKS.getKey(blockItem.m_40614_()) : ForgeRegistries.ITEMS.getKey(item);
            // Block items use their block's id, others their own; colon and slash both become
            // dots, so cardboard checks item.solribex_mod.material.cardboard.
            String key = (item instanceof BlockItem ? "block." : "item.") + id.toString().replace(':', '.').replace('/', '.');
            assertTrue(Language.has(key), key);
        }
    }

    /**
     * Puts the block at (x, 64, 1), right-clicks it to open its screen and returns the texts of
     * one render.
     */
    static List<String> render(Block block, int x) {
        BlockPos pos = new BlockPos(x, 64, 1);
        host.place(pos, block);
        host.rightClick(pos);
        return host.render().texts.stream().map(GuiGraphics.Text::text).toList();
    }
}

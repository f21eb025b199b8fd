/*
 * Tests the duplication table in a client host, with a fresh world and the table at (1, 64, 0)
 * before each test. The handler's slot 0 is the input and slot 1 the output. The tests cover
 * duplication through the screen, a full output holding the input back, when the menu stays valid,
 * which slots hoppers may use, and keeping the slots through saved data and the update tag.
 */
package com.solribex.solribex_mod.block;

import static org.junit.jupiter.api.Assertions.*;

import com.solribex.solribex_mod.block.entity.custom.DuplicationBlockEntity;
import com.solribex.solribex_mod.client.screen.DuplicationScreen;
import com.solribex.solribex_mod.item.ModItems;
import com.solribex.solribex_mod.menu.custom.DuplicationMenu;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.host.Host;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DuplicationTableTest {
    static final BlockPos POS = new BlockPos(1, 64, 0);
    static Host host;
    DuplicationBlockEntity table;
    IItemHandler slots;

    @BeforeAll
    static void load(@TempDir Path gameDir) {
        host = Host.load(Dist.CLIENT, gameDir);
    }

    @BeforeEach
    void placeTable() {
        host.newWorld();
        host.place(POS, ModBlocks.duplication_table.get());
        table = (DuplicationBlockEntity) host.level.m_7702_(POS);
        slots = table.getItemHandler();
    }

    static ItemStack zhumi(int count) {
        return new ItemStack(ModItems.zhumi.get(), count);
    }

    @Test
    void playerDuplicatesOneItemIntoSixtyFour() {
        Inventory inventory = host.player.m_150109_();
        inventory.m_36054_(zhumi(5));
        host.rightClick(POS);
        // The server-side menu comes from the player, the client-side one from the client player;
        // they must be distinct objects.
        AbstractContainerMenu menu = host.player.f_36096_;
        AbstractContainerMenu clientMenu = host.minecraft.f_91074_.f_36096_;
        assertInstanceOf(DuplicationMenu.class, menu);
        assertInstanceOf(DuplicationMenu.class, clientMenu);
        assertNotSame(menu, clientMenu);
        assertInstanceOf(DuplicationScreen.class, host.screen());

        // Menu slot 29 follows the 2 table slots and 27 main slots, the first hotbar slot; only
        // one zhumi goes in, leaving 4.
        host.shiftClick(29);
        assertEquals("1 zhumi", slots.getStackInSlot(0).toString());
        assertEquals("4 zhumi", inventory.m_8020_(0).toString());
        // One tick uses the single input and fills the output with 64.
        host.tick(1);
        assertTrue(slots.getStackInSlot(0).m_41619_());
        assertEquals("64 zhumi", slots.getStackInSlot(1).toString());

        // With inventory slot 0 emptied, the 64 copies arrive as one stack in slot 8.
        inventory.m_6836_(0, ItemStack.f_41583_);
        host.shiftClick(1);
        assertTrue(slots.getStackInSlot(1).m_41619_());
        assertEquals("64 zhumi", inventory.m_8020_(8).toString());
    }

    @Test
    void fullOutputKeepsTheInputWaitingAndTakesNothingPlaced() {
        // The output already holds 3, so the tick leaves the input waiting.
        slots.insertItem(1, zhumi(3), false);
        slots.insertItem(0, zhumi(1), false);
        host.tick(1);
        assertEquals("1 zhumi", slots.getStackInSlot(0).toString());
        assertEquals("3 zhumi", slots.getStackInSlot(1).toString());
        host.rightClick(POS);
        // Menu slot 1, the output, refuses a placed item.
        assertFalse(host.player.f_36096_.f_38839_.get(1).m_5857_(zhumi(1)));
    }

    @Test
    void menuStaysValidOnlyNearTheStandingTable() {
        host.rightClick(POS);
        AbstractContainerMenu menu = host.player.f_36096_;
        assertTrue(menu.m_6875_(host.player));
        // 8 blocks off on x is too far for the menu.
        host.player.setPos(9.5D, 64.0D, 0.5D);
        assertFalse(menu.m_6875_(host.player));
        host.player.setPos(0.5D, 64.0D, 0.5D);
        // Back beside the spot, the menu still fails once the table is replaced by air.
        host.level.m_46597_(POS, Blocks.f_50016_.m_49966_());
        assertFalse(menu.m_6875_(host.player));
    }

    @Test
    void hoppersInsertIntoTheInputOnlyAndExtractFromTheOutputOnly() {
        IItemHandler hopper = table.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().orElseThrow();
        // Worked through: the input takes 1 of 5 and returns 4; the output takes none of 5; the
        // input yields nothing; after a tick the output gives 10 of its 64, leaving 54.
        assertEquals(4, hopper.insertItem(0, zhumi(5), false).m_41613_());
        assertEquals(5, hopper.insertItem(1, zhumi(5), false).m_41613_());
        assertTrue(hopper.extractItem(0, 1, false).m_41619_());
        host.tick(1);
        assertEquals(10, hopper.extractItem(1, 10, false).m_41613_());
        assertEquals(54, slots.getStackInSlot(1).m_41613_());
    }

    @Test
    void inventorySurvivesSaveLoadAndTheUpdateTag() {
        // After the tick, a second zhumi goes in so both slots hold items: 1 in the input, 64 in
        // the output.
        slots.insertItem(0, zhumi(1), false);
        host.tick(1);
        slots.insertItem(0, zhumi(1), false);
        // One copy loads the table's saved data, the other reads its update tag as a client would,
        // and both must show the same slots.
        DuplicationBlockEntity loaded = new DuplicationBlockEntity(POS, host.level.m_8055_(POS));
        loaded.m_142466_(table.m_187482_());
        DuplicationBlockEntity client = new DuplicationBlockEntity(POS, host.level.m_8055_(POS));
        client.handleUpdateTag(table.m_5995_());
        for (DuplicationBlockEntity copy : new DuplicationBlockEntity[] {loaded, client}) {
            assertEquals("1 zhumi", copy.getItemHandler().getStackInSlot(0).toString());
            assertEquals("64 zhumi", copy.getItemHandler().getStackInSlot(1).toString());
        }
    }
}

/*
 * Tests the disassembly table in a client host, with a fresh world and the table at (1, 64, 0)
 * before each test. Two shaped recipes are added then: nine zhumi for a zhumi block, and four
 * cardboard from two raw zhumi and a coin. The tests check splitting through the screen, one batch
 * at a time, and input left alone when no recipe makes it.
 */
package com.solribex.solribex_mod.block;

import static org.junit.jupiter.api.Assertions.*;

import com.solribex.solribex_mod.block.entity.custom.DisassemblyBlockEntity;
import com.solribex.solribex_mod.client.screen.DisassemblyScreen;
import com.solribex.solribex_mod.item.ModItems;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.host.Host;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DisassemblyTableTest {
    static final BlockPos POS = new BlockPos(1, 64, 0);
    /**
     * How ItemStack.toString shows each of the nine empty output slots.
     */
    static final List<String> EMPTY = Collections.nCopies(9, "0 air");
    static Host host;
    IItemHandler slots;

    @BeforeAll
    static void load(@TempDir Path gameDir) {
        host = Host.load(Dist.CLIENT, gameDir);
    }

    @BeforeEach
    void placeTableWithRecipes() {
        host.newWorld();
        host.place(POS, ModBlocks.disassembly_table.get());
        // The handler's slot 0 is the input and slots 1 to 9 are the outputs.
        slots = ((DisassemblyBlockEntity) host.level.m_7702_(POS)).getItemHandler();
        // Nine zhumi make a zhumi block; four cardboard come from two raw zhumi and a coin, other cells blank.
        host.level.m_7465_().addRecipe(new ShapedRecipe(Collections.nCopies(9, Ingredient.m_43929_(ModItems.zhumi.get())),
                new ItemStack(ModBlocks.zhumi_block.get())));
        Ingredient raw = Ingredient.m_43929_(ModItems.raw_zhumi.get());
        host.level.m_7465_().addRecipe(new ShapedRecipe(List.of(Ingredient.f_43901_, raw, Ingredient.f_43901_,
                Ingredient.m_43929_(ModItems.dadi_coin.get(), ModItems.xingc_coin.get()), raw),
                new ItemStack(ModItems.cardboard.get(), 4)));
    }

    List<String> outputs() {
        List<String> outputs = new ArrayList<>();
        for (int slot = 1; slot <= 9; slot++) {
            outputs.add(slots.getStackInSlot(slot).toString());
        }
        return outputs;
    }

    void takeOutputs() {
        for (int slot = 1; slot <= 9; slot++) {
            slots.extractItem(slot, 64, false);
        }
    }

    @Test
    void playerTurnsABlockBackIntoNineZhumi() {
        host.player.m_150109_().m_36054_(new ItemStack(ModBlocks.zhumi_block.get()));
        host.rightClick(POS);
        assertInstanceOf(DisassemblyScreen.class, host.screen());
        // Menu slot 37 comes after the table's 10 slots and the 27 main inventory slots: the first
        // hotbar slot, holding the block.
        host.shiftClick(37);
        host.tick(1);
        assertEquals(Collections.nCopies(9, "1 zhumi"), outputs());
        // Shift-clicking the first output sends its zhumi to inventory slot 8.
        host.shiftClick(1);
        assertEquals("1 zhumi", host.player.m_150109_().m_8020_(8).toString());
    }

    @Test
    void oneBatchOfTheResultCountAtATimeWhileOutputsAreEmpty() {
        // Worked through: 10 cardboard, 4 per batch. Tick 1 takes a batch, leaving 6; tick 2 waits
        // on the full outputs; after emptying, two ticks take only one batch, leaving 2; then 2 is
        // short of 4 and nothing moves.
        slots.insertItem(0, new ItemStack(ModItems.cardboard.get(), 10), false);
        host.tick(1);
        // Blank cells are skipped and each cell gives its first listed match.
        assertEquals(List.of("1 raw_zhumi", "1 dadi_coin", "1 raw_zhumi"), outputs().subList(0, 3));
        assertEquals(EMPTY.subList(3, 9), outputs().subList(3, 9));
        assertEquals(6, slots.getStackInSlot(0).m_41613_());
        host.tick(1);
        assertEquals(6, slots.getStackInSlot(0).m_41613_());
        takeOutputs();
        host.tick(2);
        takeOutputs();
        host.tick(1);
        assertEquals("2 material/cardboard", slots.getStackInSlot(0).toString());
        assertEquals(EMPTY, outputs());
    }

    @Test
    void itemsThatNoRecipeMakesStayUntouched() {
        // Neither added recipe makes raw zhumi, so the stack stays whole and the outputs stay
        // empty.
        slots.insertItem(0, new ItemStack(ModItems.raw_zhumi.get(), 3), false);
        host.tick(1);
        assertEquals("3 raw_zhumi", slots.getStackInSlot(0).toString());
        assertEquals(EMPTY, outputs());
    }
}

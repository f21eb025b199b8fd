/*
 * Runs the acceleration torch in a client host, with a fresh world and a torch at (0, 64, 0)
 * before each test. Two test-only blocks measure it: Counter, whose ticker counts block entity
 * ticks, and Crop, which counts random ticks. The tests cover how range and multiplier set extra
 * ticks, carried fractions, torches near torches, the screen's buttons and saved settings.
 */
package com.solribex.solribex_mod.acceleration;

import static org.junit.jupiter.api.Assertions.*;

import com.solribex.solribex_mod.acceleration.block.AccelerationBlocks;
import com.solribex.solribex_mod.acceleration.block.entity.AccelerationTorchBlockEntity;
import com.solribex.solribex_mod.acceleration.client.screen.AccelerationTorchScreen;
import com.solribex.solribex_mod.acceleration.menu.AccelerationTorchMenu;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.host.Host;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AccelerationTorchTest {
    static final BlockPos TORCH = new BlockPos(0, 64, 0);
    static Host host;
    AccelerationTorchBlockEntity torch;

    /** A ticking block entity that counts its ticks. */
    static class Counter extends BlockEntity {
        /**
         * The block entity and the ticker below both compare against this one type object.
         */
        static final BlockEntityType<Counter> TYPE = BlockEntityType.Builder.m_155273_(Counter::new).m_58966_(null);
        int ticks;

        Counter(BlockPos pos, BlockState state) {
            super(TYPE, pos, state);
        }
    }

    /**
     * Makes Counters and ticks only Counter.TYPE, adding one per game tick, so with no torch ticks
     * equals the ticks run.
     */
    static final BaseEntityBlock COUNTER = new BaseEntityBlock(Properties.m_284310_()) {
        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            return new Counter(pos, state);
        }

        @Override
        public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
            return m_152132_(type, Counter.TYPE, (l, p, s, counter) -> counter.ticks++);
        }
    };

    /** A crop that counts its random ticks. */
    static class Crop extends CropBlock {
        /**
         * Held on the block object, so each Crop counts only its own random ticks.
         */
        int randomTicks;

        Crop() {
            super(Properties.m_284310_());
        }

        @Override
        public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
            randomTicks++;
        }
    }

    @BeforeAll
    static void load(@TempDir Path gameDir) {
        host = Host.load(Dist.CLIENT, gameDir);
    }

    @BeforeEach
    void placeTorch() {
        host.newWorld();
        torch = (AccelerationTorchBlockEntity) place(TORCH, AccelerationBlocks.ACCELERATION_TORCH.get());
    }

    static BlockEntity place(BlockPos pos, net.minecraft.world.level.block.Block block) {
        host.place(pos, block);
        return host.level.m_7702_(pos);
    }

    @Test
    void torchAtMultiplierTwoDoublesTheTicksAroundIt() {
        // Defaults give one extra tick per tick. (2, 66, -3) is over 4 from the torch in a
        // straight line but within 4 on each axis, so it gets 20; (5, 64, 0) is 5 off on x and
        // gets 10; the crop sits 4 off on each axis.
        Counter near = (Counter) place(new BlockPos(2, 66, -3), COUNTER);
        Counter far = (Counter) place(new BlockPos(5, 64, 0), COUNTER);
        Crop crop = new Crop();
        host.place(new BlockPos(-4, 60, 4), crop);
        host.tick(10);
        assertEquals(20, near.ticks);
        assertEquals(10, far.ticks);
        assertEquals(10, crop.randomTicks);
    }

    @Test
    void eachExtraRandomTickGrowsTheCropFromItsCurrentState() {
        // As crops do, a random tick sets the age after that of the state it is given.
        Map<BlockState, Integer> ages = new HashMap<>();
        BlockPos pos = new BlockPos(1, 64, 0);
        host.place(pos, new Crop() {
            @Override
            public void m_213898_(BlockState state, ServerLevel level, BlockPos at, RandomSource random) {
                // Age 2 after one tick means the second extra tick saw the state the first one
                // set.
                BlockState next = new BlockState(this);
                ages.put(next, ages.getOrDefault(state, 0) + 1);
                level.m_46597_(at, next);
            }
        });
        // As in fractionsOfExtraTicksCarryOver, 1.0 here moves the multiplier by 0.5, to 3.0: two
        // extra random ticks.
        torch.adjustMultiplier(2.0D);
        host.tick(1);
        assertEquals(2, ages.get(host.level.m_8055_(pos)));
    }

    @Test
    void screenButtonsStepAndClampTheSettings() {
        host.rightClick(TORCH);
        assertInstanceOf(AccelerationTorchScreen.class, host.screen());
        AccelerationTorchMenu clientMenu = (AccelerationTorchMenu) host.minecraft.f_91074_.f_36096_;
        // By the asserted values, buttons 0 and 1 lower and raise the range, 2 and 3 the
        // multiplier, 4 starts and 5 stops: here range 4 to 5, multiplier 200% to 250%, then stop.
        host.press(1);
        host.press(3);
        host.press(5);
        assertEquals(List.of("Status: Stopped", "Range: 5", "Multiplier: 250%"),
                host.render().texts.stream().skip(7).map(GuiGraphics.Text::text).toList());
        assertFalse(torch.isActive());
        // Ten lowering rounds clamp at range 1 and multiplier 1.0; the next 130 raising rounds
        // clamp at 16 and 64.0 (6400%), which from 1.0 takes 126 half steps.
        for (int i = 0; i < 140; i++) {
            host.press(i < 10 ? 0 : 1);
            host.press(i < 10 ? 2 : 3);
            if (i == 9) {
                assertEquals(List.of(1, 1.0D), List.of(torch.getRange(), torch.getMultiplier()));
            }
        }
        host.press(4);
        GuiGraphics.Text running = host.render().texts.get(7);
        int color = running.color();
        assertEquals("Status: Running", running.text());
        // Light enough to read on the dark panel, as the stopped status is.
        assertTrue((color >> 16 & 0xFF) + (color >> 8 & 0xFF) + (color & 0xFF) > 3 * 0x80);
        assertEquals(16, clientMenu.getRange());
        assertEquals(6400, clientMenu.getMultiplierPercent());
        assertTrue(clientMenu.isActive());
    }

    @Test
    void otherTorchesAreNotAcceleratedAndStoppedTorchesGiveNothing() {
        AccelerationTorchBlockEntity second = (AccelerationTorchBlockEntity) place(new BlockPos(1, 64, 0),
                AccelerationBlocks.ACCELERATION_TORCH.get());
        // Range 4 - 3 = 1: the first torch no longer reaches x = 2 but covers the second torch,
        // which reaches the counter.
        torch.adjustRange(-3);
        second.adjustRange(-3);
        Counter counter = (Counter) place(new BlockPos(2, 64, 0), COUNTER);
        host.tick(10);
        // 20 is one extra tick per tick, from the second torch alone.
        assertEquals(20, counter.ticks);
        second.setActive(false);
        host.tick(10);
        assertEquals(30, counter.ticks);
    }

    @Test
    void fractionsOfExtraTicksCarryOver() {
        torch.adjustMultiplier(1.0D);
        Counter counter = (Counter) place(new BlockPos(1, 64, 0), COUNTER);
        host.tick(4);
        // 6 extra over 4 ticks is 1.5 per tick, a multiplier of 2.5; odd ticks leave half a tick
        // that is added later rather than lost.
        assertEquals(4 + 6, counter.ticks);
    }

    @Test
    void settingsSurviveSaveAndLoad() {
        torch.adjustRange(-9);
        torch.adjustMultiplier(-1.0D);
        torch.setActive(false);
        AccelerationTorchBlockEntity loaded = new AccelerationTorchBlockEntity(TORCH, host.level.m_8055_(TORCH));
        loaded.m_142466_(torch.m_187482_());
        // Range 4 - 9 clamps at 1; multiplier -1.0 lands on 1.5, one half step below 2.0.
        assertEquals(List.of(1, 1.5D, false), List.of(loaded.getRange(), loaded.getMultiplier(), loaded.isActive()));
        loaded.m_142466_(new CompoundTag());
        assertEquals(List.of(4, 2.0D, true), List.of(loaded.getRange(), loaded.getMultiplier(), loaded.isActive()));
    }
}

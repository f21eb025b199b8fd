/*
 * Checks the torch's common config on a dedicated server host. A file written into the game's
 * config folder before loading sets the range and multiplier of a torch placed afterwards. Loading
 * the common configs again from an empty folder writes the default file, and reloading a file with
 * one value out of its range and another missing restores both.
 */
package com.solribex.solribex_mod.acceleration;

import static org.junit.jupiter.api.Assertions.*;

import com.solribex.solribex_mod.acceleration.block.AccelerationBlocks;
import com.solribex.solribex_mod.acceleration.block.entity.AccelerationTorchBlockEntity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.host.Host;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

// By name: the job test reads the file loaded with the game, before the other test loads other files.
@TestMethodOrder(MethodOrderer.MethodName.class)
class AccelerationTorchConfigTest {
    /**
     * Same file name in the game's config folder and in the second test's own folder.
     */
    private static final String FILE = "acceleration_torch-common.toml";
    private static Host host;

    @BeforeAll
    static void loadWithEditedConfig(@TempDir Path gameDir) throws IOException {
        Files.createDirectories(gameDir.resolve("config"));
        // Range 7 and multiplier 3.5 differ from the defaults, 4 and 2.0, so the torch's values
        // show the file was read.
        Files.writeString(gameDir.resolve("config").resolve(FILE), "[acceleration_torch]\nrange = 7\nmultiplier = 3.5\n");
        host = Host.load(Dist.DEDICATED_SERVER, gameDir);
    }

    @Test
    void editedFileSetsNewTorches() {
        BlockPos pos = new BlockPos(0, 64, 0);
        host.place(pos, AccelerationBlocks.ACCELERATION_TORCH.get());
        AccelerationTorchBlockEntity torch = (AccelerationTorchBlockEntity) host.level.m_7702_(pos);
        assertEquals(7, torch.getRange());
        assertEquals(3.5D, torch.getMultiplier());
    }

    @Test
    void missingFileAndOutOfRangeValueAreCorrected(@TempDir Path configDir) throws IOException {
        Path file = configDir.resolve(FILE);
        // The folder starts empty, so this load writes the file with default values and comments.
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, configDir);
        // Carriage returns are dropped so the text compares alike whatever line ending is written.
        String defaults = Files.readString(file).replace("\r", "");
        assertTrue(defaults.contains("#Default acceleration range (blocks)\n\trange = 4"), defaults);
        assertTrue(defaults.contains("#Default acceleration multiplier\n\tmultiplier = 2.0"), defaults);

        // range out of its range, multiplier missing: both back to defaults, in memory and on disk.
        Files.writeString(file, "[acceleration_torch]\nrange = 99\n");
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, configDir);
        assertEquals(4, AccelerationTorchConfig.getRange());
        assertEquals(2.0D, AccelerationTorchConfig.getMultiplier());
        assertEquals(defaults, Files.readString(file).replace("\r", ""));
    }
}

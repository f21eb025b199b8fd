/*
 * Runs the mod's data generation into temporary folders and checks the JSON it writes. A
 * dedicated-server Host is loaded once in load and shared by both tests. The first test runs the
 * whole generator, then compares six block loot tables and the two ore feature files. The second
 * builds a lone loot-table provider whose block sub-provider adds only zhumi_block's table, and
 * expects the run to fail on raw_zhumi_block before anything is written.
 */
package com.solribex.solribex_mod.datagen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.solribex.solribex_mod.block.ModBlocks;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.host.DataRunner;
import net.minecraftforge.host.Host;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    static Host host;

    @BeforeAll
    static void load(@TempDir Path gameDir) {
        // JUnit runs this once per class, so it must be static; the temporary game directory lasts
        // until every test in the class has finished.
        host = Host.load(Dist.DEDICATED_SERVER, gameDir);
    }

    // Expected JSON is written with single quotes, which gson's parser accepts.
    private static void assertJson(String expected, Path file) throws IOException {
        // Both sides are parsed before comparing, so whitespace and member order in the written
        // file don't matter; the file path is the failure message.
        assertEquals(JsonParser.parseString(expected), JsonParser.parseString(Files.readString(file)), file.toString());
    }

    @Test
    void writesLootTablesAndOreFeatures(@TempDir Path out) throws IOException {
        DataRunner.generate(host, out);
        Path data = out.resolve("data/solribex_mod");
        try (Stream<Path> tables = Files.list(data.resolve("loot_tables/blocks"))) {
            // Five plain tables are checked in the loop plus zhumi_ore, so any extra or missing
            // file fails here.
            assertEquals(6, tables.count());
        }
        // The slots are the block name for random_sequence, the single entry, and whatever follows
        // the entries in the pool; for zhumi_block the sequence becomes
        // solribex_mod:blocks/zhumi_block.
        String table = "{'type':'minecraft:block','random_sequence':'solribex_mod:blocks/%s','pools':[{'rolls':1.0,"
                + "'bonus_rolls':0.0,'entries':[%s]%s}]}";
        for (String block : List.of("zhumi_block", "raw_zhumi_block", "duplication_table", "disassembly_table",
                "acceleration_torch")) {
            assertJson(table.formatted(block, "{'type':'minecraft:item','name':'solribex_mod:" + block + "'}",
                    ",'conditions':[{'condition':'minecraft:survives_explosion'}]"),
                    data.resolve("loot_tables/blocks/" + block + ".json"));
        }
        // The empty third argument leaves this pool without survives_explosion. Silk touch drops
        // the ore block; otherwise zhumi drops with a uniform 1 to 9 count, fortune's ore_drops
        // bonus and explosion decay.
        assertJson(table.formatted("zhumi_ore", "{'type':'minecraft:alternatives','children':[{'type':'minecraft:item',"
                + "'name':'solribex_mod:zhumi_ore','conditions':[{'condition':'minecraft:match_tool','predicate':"
                + "{'enchantments':[{'enchantment':'minecraft:silk_touch','levels':{'min':1}}]}}]},"
                + "{'type':'minecraft:item','name':'solribex_mod:zhumi','functions':[{'function':'minecraft:set_count',"
                + "'count':{'type':'minecraft:uniform','min':1.0,'max':9.0},'add':false},{'function':'minecraft:apply_bonus',"
                + "'enchantment':'minecraft:fortune','formula':'minecraft:ore_drops'},"
                + "{'function':'minecraft:explosion_decay'}]}]}", ""), data.resolve("loot_tables/blocks/zhumi_ore.json"));
        String target = "{'state':{'Name':'solribex_mod:zhumi_ore'},'target':{'predicate_type':'minecraft:tag_match',"
                + "'tag':'minecraft:%s_ore_replaceables'}}";
        // Both targets swap blocks in the stone and deepslate ore-replaceable tags for zhumi_ore,
        // with size 9 and a 0.1 discard chance on air exposure.
        assertJson("{'type':'minecraft:ore','config':{'discard_chance_on_air_exposure':0.1,'size':9,'targets':["
                + target.formatted("stone") + "," + target.formatted("deepslate") + "]}}",
                data.resolve("worldgen/configured_feature/chaojidadiore.json"));
        // The placed feature names the configured one by id: count 4, in_square, uniform height
        // from -64 to 64, then the biome filter.
        assertJson("{'feature':'solribex_mod:chaojidadiore','placement':[{'type':'minecraft:count','count':4},"
                + "{'type':'minecraft:in_square'},{'type':'minecraft:height_range','height':{'type':'minecraft:uniform',"
                + "'min_inclusive':{'absolute':-64},'max_inclusive':{'absolute':64}}},{'type':'minecraft:biome'}]}",
                data.resolve("worldgen/placed_feature/chaojidadiore.json"));
    }

    @Test
    void knownBlockWithoutTableStopsGeneration(@TempDir Path out) {
        // The generate hook adds only zhumi_block's table, so any other block the provider knows
        // has none.
        LootTableProvider provider = new LootTableProvider(new PackOutput(out), Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(() -> new ModBlockLootTablesProvider() {
                    @Override
                    protected void m_245660_() {
                        m_245724_(ModBlocks.zhumi_block.get());
                    }
                }, LootContextParamSets.f_81421_)));
        IllegalStateException error = assertThrows(IllegalStateException.class, provider::run);
        assertTrue(error.getMessage().contains("solribex_mod:blocks/raw_zhumi_block"), error.getMessage());
        // Tables are saved only after every sub-provider has finished, so the failure leaves no
        // data folder.
        assertFalse(Files.exists(out.resolve("data")));
    }
}

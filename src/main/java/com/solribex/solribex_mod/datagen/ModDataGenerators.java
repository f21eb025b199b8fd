package com.solribex.solribex_mod.datagen;

import com.solribex.solribex_mod.worldgen.ModOreGeneration;

import java.util.List;
import java.util.Set;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds the mod's data providers when data generation runs: the block loot tables and the zhumi
 * ore's configured and placed features, all server data.
 */
@Mod.EventBusSubscriber(modid = "solribex_mod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModDataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();

        generator.addProvider(event.includeServer(), new LootTableProvider(packOutput, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTablesProvider::new, LootContextParamSets.f_81421_))));

        // Configured features first: the placed feature looks its configured feature up by key.
        RegistrySetBuilder worldgen = new RegistrySetBuilder()
                .m_254916_(Registries.f_256911_, ModOreGeneration::bootstrapConfigured)
                .m_254916_(Registries.f_256988_, ModOreGeneration::bootstrapPlaced);
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(packOutput,
                event.getLookupProvider(), worldgen, Set.of("solribex_mod")));
    }
}

/*
 * Builds one ore feature for world-generation data in two steps linked by resource keys.
 * bootstrapConfigured decides what the ore replaces and how large a vein is. bootstrapPlaced wraps
 * that feature with per-chunk placement rules. The placed feature finds the configured one by its
 * key rather than by holding the object.
 */
package com.solribex.solribex_mod.worldgen;

import com.solribex.solribex_mod.block.ModBlocks;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class ModOreGeneration {
    /**
     * The namespace and path form the registry id that data files use to refer to this configured
     * feature.
     */
    public static final ResourceKey<ConfiguredFeature<?,?>> SOLRIBEX_ORE_CF = ResourceKey.m_135785_(Registries.f_256911_,
            ResourceLocation.fromNamespaceAndPath("solribex_mod", "chaojidadiore"));

    /**
     * Sharing the path with SOLRIBEX_ORE_CF is fine because the keys belong to different
     * registries.
     */
    public static final ResourceKey<PlacedFeature> SOLRIBEX_ORE_PF = ResourceKey.m_135785_(Registries.f_256988_,
            ResourceLocation.fromNamespaceAndPath("solribex_mod", "chaojidadiore"));




    public static void bootstrapConfigured(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // There are two targets, each matching a different block tag, and both place the same
        // zhumi_ore block state, so a vein can replace blocks from either tag. 9 is the vein size
        // and 0.1f is the chance of discarding a block that is exposed to air.
        ConfiguredFeature<?, ?> oreOverWorld = new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(List.of(OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144266_), ModBlocks.zhumi_ore.get().m_49966_()), OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144267_), ModBlocks.zhumi_ore.get().m_49966_())), 9, 0.1f));
        context.m_255272_(SOLRIBEX_ORE_CF, oreOverWorld);
    }

    public static void bootstrapPlaced(BootstapContext<PlacedFeature> context) {
        // This getter gives the placed-feature bootstrap access to configured features by their
        // keys.
        HolderGetter<ConfiguredFeature<?,?>> configuredHolderGetter = context.m_255420_(Registries.f_256911_);



        // Lookup is by key, so SOLRIBEX_ORE_CF must already be registered by
        // bootstrapConfigured. Each chunk gets 4 tries between anchors -64 and 64, only in biomes
        // listing this feature.
        PlacedFeature zhumioreOverWorld = new PlacedFeature(configuredHolderGetter.m_255043_(SOLRIBEX_ORE_CF), List.of(

                CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(),
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(64)),
                BiomeFilter.m_191561_()));


        // The placement is stored under SOLRIBEX_ORE_PF, the id that other data must name for this
        // ore to generate.
        context.m_255272_(SOLRIBEX_ORE_PF, zhumioreOverWorld);
    }
}

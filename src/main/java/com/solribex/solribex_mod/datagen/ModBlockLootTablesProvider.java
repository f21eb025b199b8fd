/*
 * Builds the block loot tables for data generation. Plain blocks drop themselves, and the ore gets
 * a silk-touch-or-mineral table from a helper. getKnownBlocks hands the base class every block
 * from both block registers, and the base class checks that each one was given a table in the
 * generate method. So a block added to either register needs a line there too.
 */
package com.solribex.solribex_mod.datagen;

import com.solribex.solribex_mod.acceleration.block.AccelerationBlocks;
import com.solribex.solribex_mod.block.ModBlocks;
import com.solribex.solribex_mod.item.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTablesProvider extends BlockLootSubProvider {

    /**
     * The empty set marks no block as explosion-proof, so each self-dropping table gets the usual
     * explosion survival check; all feature flags are enabled.
     */
    protected ModBlockLootTablesProvider() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        // 普通方块：掉落自身
        this.m_245724_(ModBlocks.zhumi_block.get());
        this.m_245724_(ModBlocks.disassembly_table.get());
        this.m_245724_(ModBlocks.duplication_table.get());
        this.m_245724_(ModBlocks.raw_zhumi_block.get());

        // 矿石：精准采集掉落自身，否则掉落矿物
        this.m_246481_(ModBlocks.zhumi_ore.get(), block ->
                createCopperOreLikeDrops(ModBlocks.zhumi_ore.get(), ModItems.zhumi.get()));

        // 加速方块：掉落自身
        this.m_245724_(AccelerationBlocks.ACCELERATION_TORCH.get());
    }

    // 模仿铜矿：1-9个，配合时运加成
    protected LootTable.Builder createCopperOreLikeDrops(Block ore, Item drop) {
        // Wrapped in explosion decay, so an explosion can cut the dropped count. The Fortune bonus
        // uses the ore formula, which multiplies the rolled count, so a roll of 9 with Fortune III
        // can give up to 36.
        return m_247502_(ore,
                this.m_246108_(ore,
                        LootItem.m_79579_(drop)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 9.0F)))
                                .m_79078_(ApplyBonusCount.m_79915_(
                                        Enchantments.f_44987_)))
        );
    }

    // 本模组需要生成战利品表的方块
    @Override
    protected Iterable<Block> getKnownBlocks() {
        List<Block> blocks = new ArrayList<>();

        blocks.addAll(ModBlocks.BLOCKS.getEntries().stream()
                .map(RegistryObject::get)
                .toList());

        blocks.addAll(AccelerationBlocks.BLOCKS.getEntries().stream()
                .map(RegistryObject::get)
                .toList());

        return blocks;
    }
}

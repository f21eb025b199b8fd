/*
 * Block entity that, on the server, runs the tickers of nearby block entities and extra growth
 * updates on nearby plants, scaled by a per-torch multiplier. serverTick drives everything: every
 * REFRESH_INTERVAL ticks it rescans a cube around the torch into two lists, one of ticking block
 * entities and one of crop-like blocks. It then turns the multiplier into whole extra ticks
 * through a carried fraction and applies them to both lists. Range, multiplier and the active flag
 * are saved to NBT, shared with the menu through a three-slot ContainerData, and changed by
 * adjustRange, adjustMultiplier and setActive.
 */
package com.solribex.solribex_mod.acceleration.block.entity;

import com.solribex.solribex_mod.acceleration.AccelerationTorchConfig;
import com.solribex.solribex_mod.acceleration.menu.AccelerationTorchMenu;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AttachedStemBlock;
import net.minecraft.world.level.block.BambooStalkBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.KelpBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class AccelerationTorchBlockEntity extends BlockEntity implements MenuProvider {
    private static final String RANGE_KEY = "TorchRange";
    private static final String MULTIPLIER_KEY = "TorchMultiplier";
    private static final String ACTIVE_KEY = "TorchActive";
    /**
     * Ticks between rescans; adjustRange zeroes the countdown so a new range takes effect on the
     * next tick.
     */
    private static final int REFRESH_INTERVAL = 20;
    public static final int MIN_RANGE = 1;
    public static final int MAX_RANGE = 16;
    public static final double MIN_MULTIPLIER = 1.0D;
    public static final double MAX_MULTIPLIER = 64.0D;
    /**
     * adjustMultiplier scales each delta by this, so a delta of 1 moves the multiplier by 0.5.
     */
    private static final double MULTIPLIER_STEP = 0.5D;
    public static final int DATA_COUNT = 3;

    /**
     * New torches start from the config values read at construction; m_142466_ overwrites them
     * when saved data exists.
     */
    private int range = AccelerationTorchConfig.getRange();
    private double multiplier = AccelerationTorchConfig.getMultiplier();
    private boolean active = true;
    /**
     * Starting at 0 makes the first server tick rescan at once, since the pre-decrement takes it
     * to -1.
     */
    private int refreshCooldown = 0;
    /**
     * Fraction of an extra tick not yet applied; with a multiplier of at least 1 it stays in [0,
     * 1) after serverTick's loop.
     */
    private float tickAccumulator = 0.0F;
    /**
     * Both lists are rebuilt only on rescans, so entries can go stale between them;
     * applyExtraTicks and the crop loop recheck each position.
     */
    private final List<BlockPos> targets = new ArrayList<>();
    private final List<BlockPos> cropTargets = new ArrayList<>();

    // Synced menu data; the multiplier is transferred as hundredths.
    private final ContainerData dataAccess = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> range;
                // E.g. 2.5 is sent as 250 and m_8050_ divides back to 2.5, so only two decimals
                // survive the round trip.
                case 1 -> (int) Math.round(multiplier * 100.0D);
                case 2 -> active ? 1 : 0;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                // Values from the menu are stored as given, without the MIN/MAX clamps used by
                // adjustRange and adjustMultiplier.
                case 0 -> range = value;
                case 1 -> multiplier = value / 100.0D;
                case 2 -> active = value != 0;
                default -> {
                }
            }
        }

        @Override
        public int m_6499_() {
            return DATA_COUNT;
        }
    };

    public AccelerationTorchBlockEntity(BlockPos pos, BlockState state) {
        super(AccelerationBlockEntities.ACCELERATION_TORCH.get(), pos, state);
    }

    public int getRange() {
        return range;
    }

    public double getMultiplier() {
        return multiplier;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        // m_6596_ is called only when the flag really changes.
        if (this.active != active) {
            this.active = active;
            m_6596_();
        }
    }

    public ContainerData getDataAccess() {
        return dataAccess;
    }

    public int adjustRange(int delta) {
        // Clamped to 1..16; e.g. range 15 with delta +3 gives 16, and range 1 with delta -2 stays
        // 1.
        range = Math.max(MIN_RANGE, Math.min(MAX_RANGE, range + delta));
        refreshCooldown = 0;
        m_6596_();
        return range;
    }

    public double adjustMultiplier(double delta) {
        // The delta counts half steps: e.g. 2.0 with delta 3 gives 3.5, which is rounded to
        // hundredths and then clamped to 1.0..64.0.
        double next = multiplier + (delta * MULTIPLIER_STEP);
        next = Math.round(next * 100.0D) / 100.0D;
        multiplier = Math.max(MIN_MULTIPLIER, Math.min(MAX_MULTIPLIER, next));
        m_6596_();
        return multiplier;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_(RANGE_KEY, range);
        tag.m_128347_(MULTIPLIER_KEY, multiplier);
        tag.m_128379_(ACTIVE_KEY, active);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Absent keys fall back to the current config values, and the active flag to true; loaded
        // values are not clamped.
        range = tag.m_128441_(RANGE_KEY) ? tag.m_128451_(RANGE_KEY) : AccelerationTorchConfig.getRange();
        multiplier = tag.m_128441_(MULTIPLIER_KEY) ? tag.m_128459_(MULTIPLIER_KEY) : AccelerationTorchConfig.getMultiplier();
        active = !tag.m_128441_(ACTIVE_KEY) || tag.m_128471_(ACTIVE_KEY);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("container.solribex_mod.acceleration_torch");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
        // The menu gets the same dataAccess, so it reads and writes this entity's live fields.
        return new AccelerationTorchMenu(id, inv, this, dataAccess);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, AccelerationTorchBlockEntity be) {
        // Returns unless f_46443_ is false and the level is a ServerLevel, so all work happens in
        // serverTick.
        if (level.f_46443_ || !(level instanceof ServerLevel serverLevel)) {
            return;
        }
        be.serverTick(serverLevel, pos);
    }

    private void serverTick(ServerLevel serverLevel, BlockPos pos) {
        // A disabled torch drops its targets and leftover fraction; refreshCooldown keeps its
        // value, so after re-enabling, targets stay empty until it counts down.
        if (range <= 0 || !active) {
            targets.clear();
            cropTargets.clear();
            tickAccumulator = 0.0F;
            return;
        }
        // Pre-decrement: rescans on the first active tick and then every REFRESH_INTERVAL ticks
        // after.
        if (--refreshCooldown <= 0) {
            refreshCooldown = REFRESH_INTERVAL;
            rebuildTargets(serverLevel, pos, range);
        }

        // Fractional extra ticks carry over between game ticks.
        tickAccumulator += (float) (multiplier - 1.0D);
        int extraTicks = 0;
        while (tickAccumulator >= 1.0F) {
            tickAccumulator -= 1.0F;
            extraTicks++;
        }

        boolean accelerated = false;
        // With no targets the extra ticks are consumed without effect, and accelerated stays
        // false, so no particles or sound follow.
        if (extraTicks > 0 && (!targets.isEmpty() || !cropTargets.isEmpty())) {
            accelerated = true;
            for (BlockPos target : targets) {
                applyExtraTicks(serverLevel, target, extraTicks);
            }
            for (BlockPos crop : cropTargets) {
                // Crops failing m_46749_ are skipped for this tick but stay in the list until the
                // next rescan.
                if (!serverLevel.m_46749_(crop)) {
                    continue;
                }
                for (int i = 0; i < extraTicks; ++i) {
                    // Read again each time, so each tick grows from the state the last one left.
                    serverLevel.m_8055_(crop).m_222972_(serverLevel, crop, serverLevel.f_46441_);
                }
            }
        }
        if (accelerated) {
            // Feedback happens only on ticks that applied extra ticks: particles when m_46467_ is
            // a multiple of 10, the sound when it is a multiple of 40.
            if (serverLevel.m_46467_() % 10L == 0L) {
                spawnMachineFeedback(serverLevel);
            }
            if (serverLevel.m_46467_() % 40L == 0L) {
                serverLevel.m_5594_(null, pos, SoundEvents.f_11936_,
                        SoundSource.BLOCKS, 0.35F, 1.7F);
            }
        }
    }

    /**
     * Scans every position in the cube of side 2*range+1 around origin, e.g. range 4 covers 9×9×9
     * = 729 positions; each position lands in at most one list.
     */
    private void rebuildTargets(ServerLevel level, BlockPos origin, int range) {
        targets.clear();
        cropTargets.clear();
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        int minY = level.m_141937_();
        int maxY = level.m_151558_();
        for (int dx = -range; dx <= range; ++dx) {
            for (int dy = -range; dy <= range; ++dy) {
                for (int dz = -range; dz <= range; ++dz) {
                    int x = origin.m_123341_() + dx;
                    int y = origin.m_123342_() + dy;
                    int z = origin.m_123343_() + dz;
                    // One mutable cursor serves the whole scan, so each stored position is the
                    // value from m_7949_, not the cursor itself.
                    if (!level.m_46749_(cursor.m_122178_(x, y, z))) {
                        continue;
                    }
                    // Positions below minY or at or above maxY are skipped.
                    if (y < minY || y >= maxY) {
                        continue;
                    }
                    BlockPos p = cursor.m_7949_();
                    BlockState state = level.m_8055_(p);
                    BlockEntity target = level.m_7702_(cursor);
                    // Excludes the torch itself, entities for which m_58901_ is true, and every
                    // other acceleration torch, so torches never speed each other up; only
                    // entities whose state yields a non-null ticker are kept.
                    if (target != null && target != this && !target.m_58901_()
                            && !(target instanceof AccelerationTorchBlockEntity)
                            && state.m_155944_(level, target.m_58903_()) != null) {
                        targets.add(p);
                    } else if (isCrop(state)) {
                        cropTargets.add(p);
                    }
                }
            }
        }
    }

    /**
     * True for any block of one of the listed classes; the last check widens this to every block
     * implementing BonemealableBlock.
     */
    private static boolean isCrop(BlockState state) {
        Block block = state.m_60734_();
        if (block instanceof CropBlock) {
            return true;
        }
        if (block instanceof StemBlock) {
            return true;
        }
        if (block instanceof AttachedStemBlock) {
            return true;
        }
        if (block instanceof SaplingBlock) {
            return true;
        }
        if (block instanceof SweetBerryBushBlock) {
            return true;
        }
        if (block instanceof NetherWartBlock) {
            return true;
        }
        if (block instanceof CocoaBlock) {
            return true;
        }
        if (block instanceof BambooStalkBlock) {
            return true;
        }
        if (block instanceof SugarCaneBlock) {
            return true;
        }
        if (block instanceof KelpBlock) {
            return true;
        }
        if (block instanceof BonemealableBlock) {
            return true;
        }
        return false;
    }

    /**
     * Rechecks at tick time because the world may have changed since the rescan: it returns when
     * m_46749_ fails, there is no entity, m_58901_ is true, or the state gives no ticker.
     */
    private static void applyExtraTicks(ServerLevel level, BlockPos pos, int extraTicks) {
        if (!level.m_46749_(pos)) {
            return;
        }
        BlockEntity target = level.m_7702_(pos);
        if (target == null || target.m_58901_()) {
            return;
        }
        BlockState state = level.m_8055_(pos);
        // The state is read once, so every extra tick in this call passes the same state even if
        // an earlier tick changes the block.
        BlockEntityTicker<BlockEntity> ticker = state.m_155944_(level, target.m_58903_());
        if (ticker == null) {
            return;
        }
        // The loop also stops early once a tick leaves m_58901_ true on the target.
        for (int i = 0; i < extraTicks && !target.m_58901_(); ++i) {
            ticker.m_155252_(level, pos, state, target);
        }
    }

    /**
     * Makes up to 6 random picks from both lists combined; picks can repeat and are skipped when
     * m_46749_ fails. Each pick spawns an f_123810_ particle centred just above the block and,
     * half the time, an f_175830_ particle.
     */
    private void spawnMachineFeedback(ServerLevel level) {
        if (targets.isEmpty() && cropTargets.isEmpty()) {
            return;
        }
        List<BlockPos> all = new ArrayList<>();
        all.addAll(targets);
        all.addAll(cropTargets);
        int samples = Math.min(6, all.size());
        for (int i = 0; i < samples; ++i) {
            BlockPos target = all.get(level.f_46441_.m_188503_(all.size()));
            if (!level.m_46749_(target)) {
                continue;
            }
            double x = target.m_123341_() + 0.5D;
            double y = target.m_123342_() + 1.02D;
            double z = target.m_123343_() + 0.5D;
            level.m_8767_(ParticleTypes.f_123810_, x, y, z, 1, 0.2D, 0.2D, 0.2D, 0.0D);
            if (level.f_46441_.m_188501_() < 0.5F) {
                level.m_8767_(ParticleTypes.f_175830_, x, y, z, 1, 0.15D, 0.15D, 0.15D, 0.0D);
            }
        }
    }
}

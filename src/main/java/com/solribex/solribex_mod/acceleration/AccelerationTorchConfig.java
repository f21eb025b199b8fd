/*
 * Builds a Forge common config that holds the default acceleration range and multiplier. The value
 * holder and the spec are created together in a static block, so both come from one builder pass.
 * register() binds the spec to acceleration_torch-common.toml, and the static getters read the
 * current values for new torches.
 */
package com.solribex.solribex_mod.acceleration;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.commons.lang3.tuple.Pair;

public final class AccelerationTorchConfig {
    public static final Common COMMON;
    public static final ForgeConfigSpec SPEC;

    static {
        // configure runs Common's constructor on a fresh builder and returns the filled holder on
        // the left and the finished spec on the right.
        Pair<Common, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(Common::new);
        COMMON = pair.getLeft();
        SPEC = pair.getRight();
    }

    private AccelerationTorchConfig() {
    }

    public static void register() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SPEC, "acceleration_torch-common.toml");
    }

    public static int getRange() {
        return COMMON.range.get();
    }

    public static double getMultiplier() {
        return COMMON.multiplier.get();
    }

    public static class Common {
        public final ForgeConfigSpec.IntValue range;
        public final ForgeConfigSpec.DoubleValue multiplier;

        public Common(ForgeConfigSpec.Builder builder) {
            builder.comment("Acceleration Torch Settings")
                    .push("acceleration_torch");
            range = builder
                    .comment("Default acceleration range (blocks)")
                    .defineInRange("range", 4, 1, 16);
            multiplier = builder
                    .comment("Default acceleration multiplier")
                    .defineInRange("multiplier", 2.0, 1.0, 64.0);
            builder.pop();
        }
    }
}

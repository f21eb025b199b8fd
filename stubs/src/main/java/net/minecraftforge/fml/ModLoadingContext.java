// Stand-in for Forge 47.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
	/**
	 * One shared instance here; Forge keeps one context per thread.
	 */
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeModId = "minecraft";

	public static ModLoadingContext get() { return INSTANCE; }

	public void setActiveModId(String modId) { this.activeModId = modId; }

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		ConfigTracker.INSTANCE.trackConfig(new ModConfig(type, spec, activeModId, fileName));
	}
}

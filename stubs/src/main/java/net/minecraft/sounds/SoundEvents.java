// Stand-in for Minecraft 1.20.1.
package net.minecraft.sounds;

/**
 * These events carry no sound location, unlike Minecraft's.
 */
public final class SoundEvents {
	public static final SoundEvent f_11671_ = new SoundEvent();
	public static final SoundEvent f_11852_ = new SoundEvent();
	public static final SoundEvent f_11936_ = new SoundEvent();
}

// Stand-in for Minecraft 1.20.1.
package net.minecraft.core.particles;

/**
 * These are bare, unregistered instances, while Minecraft's particle types carry registry names.
 */
public final class ParticleTypes {
	public static final SimpleParticleType f_123748_ = new SimpleParticleType();
	public static final SimpleParticleType f_123797_ = new SimpleParticleType();
	public static final SimpleParticleType f_123809_ = new SimpleParticleType();
	public static final SimpleParticleType f_123810_ = new SimpleParticleType();
	public static final SimpleParticleType f_175830_ = new SimpleParticleType();
}

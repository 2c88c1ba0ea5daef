// Stand-in of Minecraft 1.19.2's particle options, for the game in stubs/.
package net.minecraft.core.particles;

public interface ParticleOptions {
}

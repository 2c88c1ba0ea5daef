// Stand-in of Minecraft 1.19.2's vector, for the game in stubs/.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record Vec3(double m_7096_, double m_7098_, double m_7094_) {
    public static Vec3 m_82512_(BlockPos pos) {
        return new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D);
    }

    public double m_82531_(double x, double y, double z) {
        double dx = x - m_7096_;
        double dy = y - m_7098_;
        double dz = z - m_7094_;
        return dx * dx + dy * dy + dz * dz;
    }
}

// Stand-in of Minecraft 1.19.2's entity (level, position, rotation), for the game in stubs/.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public Level f_19853_;
    private Vec3 position = new Vec3(0, 0, 0);
    private float yRot;
    private boolean shiftKeyDown;

    public Entity(Level level) {
        this.f_19853_ = level;
    }

    /**
     * Only stores the new position; Minecraft's setPos also moves the bounding box.
     */
    public void setPos(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public double m_20185_() {
        return position.m_7096_();
    }

    public double m_20189_() {
        return position.m_7094_();
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(position.m_7096_()), (int) Math.floor(position.m_7098_()), (int) Math.floor(position.m_7094_()));
    }

    public float m_146908_() {
        return yRot;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public MinecraftServer m_20194_() {
        return f_19853_.m_7654_();
    }
}

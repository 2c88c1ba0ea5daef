/*
 * A damped spring: update adds a tenth of the difference to the target to velocity, scales
 * velocity by 0.8 and moves smoothedValue by it; from rest, a 0.2 difference moves it by 0.016.
 */
package net.norrelio.biome_locator.impl;

import net.minecraft.util.Mth;

class RotationWobble {
    private double velocity;
    private long lastTick;
    double smoothedValue;

    RotationWobble() {
    }

    final boolean isNewTick(long time) {
        return this.lastTick != time;
    }

    final void update(long time, double value) {
        this.lastTick = time;
        double d = value - this.smoothedValue;
        d = Mth.m_14109_(d + 0.5D, 1.0D) - 0.5D;
        this.velocity += d * 0.1D;
        this.velocity *= 0.8D;
        this.smoothedValue = Mth.m_14109_(this.smoothedValue + this.velocity, 1.0D);
    }
}

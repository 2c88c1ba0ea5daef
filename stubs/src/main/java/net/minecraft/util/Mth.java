// Stand-in of Minecraft 1.19.2's math helpers, for the game in stubs/.
package net.minecraft.util;

public class Mth {
    public static int m_14098_(int degrees) {
        int wrapped = degrees % 360;
        if (wrapped >= 180)
            wrapped -= 360;
        if (wrapped < -180)
            wrapped += 360;
        return wrapped;
    }

    public static double m_14109_(double value, double modulus) {
        return (value % modulus + modulus) % modulus;
    }

    public static float m_14091_(float value, float modulus) {
        return (value % modulus + modulus) % modulus;
    }
}

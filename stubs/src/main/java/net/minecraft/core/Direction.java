// Stand-in of Minecraft 1.19.2's direction, for the game in stubs/.
package net.minecraft.core;

public enum Direction {
    DOWN(-1, Axis.Y, AxisDirection.NEGATIVE),
    UP(-1, Axis.Y, AxisDirection.POSITIVE),
    NORTH(2, Axis.Z, AxisDirection.NEGATIVE),
    SOUTH(0, Axis.Z, AxisDirection.POSITIVE),
    WEST(1, Axis.X, AxisDirection.NEGATIVE),
    EAST(3, Axis.X, AxisDirection.POSITIVE);

    private final int data2d;
    private final Axis axis;
    private final AxisDirection axisDirection;

    Direction(int data2d, Axis axis, AxisDirection axisDirection) {
        this.data2d = data2d;
        this.axis = axis;
        this.axisDirection = axisDirection;
    }

    public int m_122416_() {
        return data2d;
    }

    public Axis m_122434_() {
        return axis;
    }

    public AxisDirection m_122421_() {
        return axisDirection;
    }

    public enum Axis {
        X, Y, Z;

        public boolean m_122478_() {
            return this == Y;
        }
    }

    public enum AxisDirection {
        POSITIVE(1), NEGATIVE(-1);

        private final int step;

        AxisDirection(int step) {
            this.step = step;
        }

        public int m_122540_() {
            return step;
        }
    }
}

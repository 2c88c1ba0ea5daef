// Stand-in of Minecraft 1.19.2's item frame, for the game in stubs/.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemFrame extends Entity {
    private final Direction direction;
    /**
     * Rotation is fixed here; Minecraft's item frames turn it on use.
     */
    private final int rotation;

    public ItemFrame(Level level, Direction direction, int rotation, ItemStack item) {
        super(level);
        this.direction = direction;
        this.rotation = rotation;
        item.entityRepresentation = this;
    }

    public Direction m_6350_() {
        return direction;
    }

    public int m_31823_() {
        return rotation;
    }
}

// Stand-in of Minecraft 1.19.2's dropped item, for the game in stubs/.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final float spin;

    public ItemEntity(Level level, float spin, ItemStack item) {
        super(level);
        this.spin = spin;
        item.entityRepresentation = this;
    }

    public float m_32008_(float partialTick) {
        return spin;
    }
}

// Stand-in of Minecraft 1.19.2's item stack (item, tag, the frame or dropped entity that shows it), for the game in stubs/.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    private CompoundTag tag;
    public Entity entityRepresentation;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item m_41720_() {
        return item;
    }

    public synchronized CompoundTag m_41784_() {
        if (tag == null)
            tag = new CompoundTag();
        return tag;
    }

    public Entity m_41609_() {
        return entityRepresentation;
    }
}

// Stand-in of Minecraft 1.19.2's entity types: the ones the stand-in content spawns, for the game in stubs/.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class EntityType<T> {
    public static final EntityType<?> ZOMBIE = register("zombie");
    public static final EntityType<?> SKELETON = register("skeleton");
    public static final EntityType<?> HUSK = register("husk");
    public static final EntityType<?> STRAY = register("stray");
    public static final EntityType<?> SHEEP = register("sheep");
    public static final EntityType<?> COW = register("cow");
    public static final EntityType<?> RABBIT = register("rabbit");
    public static final EntityType<?> WOLF = register("wolf");
    public static final EntityType<?> PARROT = register("parrot");
    public static final EntityType<?> OCELOT = register("ocelot");
    public static final EntityType<?> POLAR_BEAR = register("polar_bear");
    public static final EntityType<?> DOLPHIN = register("dolphin");
    public static final EntityType<?> TROPICAL_FISH = register("tropical_fish");
    public static final EntityType<?> BAT = register("bat");

    /**
     * Unlike Minecraft's entity types, each here holds no factory, category or size and is only
     * registered under its name.
     */
    private static EntityType<?> register(String path) {
        return Registry.f_122826_.register(new ResourceLocation(path), new EntityType<>());
    }
}

// Stand-in of Minecraft 1.19.2's game event, for the game in stubs/.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public record Context() {
    }
}

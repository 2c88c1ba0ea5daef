// Stand-in of Minecraft 1.19.2's item renderer (nothing is drawn), for the game in stubs/.
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}

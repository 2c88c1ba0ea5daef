// Stand-in of Forge's API (the physical side), for the stand-in game in stubs/.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}

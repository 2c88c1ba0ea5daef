// Stand-in of Forge's API (the client setup event of the mod bus), for the stand-in game in stubs/.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {

    // The work runs at once, on the thread that posts the event.
    public void enqueueWork(Runnable work) {
        work.run();
    }
}

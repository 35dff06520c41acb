// Stand-in for the loader (Forge): client setup, posted on the MOD bus on the client only.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}

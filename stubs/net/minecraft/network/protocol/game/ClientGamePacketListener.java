// Stand-in for the game (Minecraft 1.20.1): the client side that game packets are for.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}

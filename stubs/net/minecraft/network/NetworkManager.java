// Stand-in for Minecraft's NetworkManager: a player's connection, named when a message is sent to it.
package net.minecraft.network;

public class NetworkManager {
}

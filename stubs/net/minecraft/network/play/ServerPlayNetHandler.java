// Stand-in for Minecraft's ServerPlayNetHandler: holds the player's connection.
package net.minecraft.network.play;

import net.minecraft.network.NetworkManager;

public class ServerPlayNetHandler {

	private final NetworkManager networkManager = new NetworkManager();

	public NetworkManager func_147298_b()
	{
		return networkManager;
	}
}

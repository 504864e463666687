// Stand-in for Minecraft's client: its open screen, its mouse and the player it is connected to the server as.
package net.minecraft.client;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;

public class Minecraft {

	private static final Minecraft INSTANCE = new Minecraft();
	public final MouseHelper field_71417_B = new MouseHelper();
	public Screen currentScreen;
	public ServerPlayerEntity connectedAs;

	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}

	public void func_147108_a(Screen screen)
	{
		currentScreen = screen;
	}
}

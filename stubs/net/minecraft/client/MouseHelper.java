// Stand-in for Minecraft's MouseHelper: whether the game has grabbed the mouse.
package net.minecraft.client;

public class MouseHelper {

	public boolean mouseGrabbed;

	public void func_198034_i()
	{
		mouseGrabbed = true;
	}
}

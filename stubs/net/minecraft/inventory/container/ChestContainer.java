// Stand-in for Minecraft's ChestContainer: a chest's window over an inventory.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;

public class ChestContainer extends Container {

	private final Inventory inventory;

	private ChestContainer(Inventory inventory)
	{
		this.inventory = inventory;
	}

	/**
	 * Ignores window id and player inventory, which Minecraft's chest container uses.
	 */
	public static ChestContainer func_216992_a(int windowId, PlayerInventory playerInventory, Inventory inventory)
	{
		return new ChestContainer(inventory);
	}

	public static ChestContainer func_216984_b(int windowId, PlayerInventory playerInventory, Inventory inventory)
	{
		return new ChestContainer(inventory);
	}

	public Inventory func_85151_d()
	{
		return inventory;
	}
}

// Stand-in for Minecraft's ChestContainer: rows of 9 slots over an inventory.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;

public class ChestContainer extends Container {

	private final Inventory inventory;

	private ChestContainer(int rows, Inventory inventory)
	{
		if (inventory.func_70302_i_() < rows * 9) {
			throw new IllegalArgumentException("Container size " + inventory.func_70302_i_() + " is smaller than expected " + rows * 9);
		}
		this.inventory = inventory;
	}

	public static ChestContainer func_216992_a(int windowId, PlayerInventory playerInventory, Inventory inventory)
	{
		return new ChestContainer(3, inventory);
	}

	public static ChestContainer func_216984_b(int windowId, PlayerInventory playerInventory, Inventory inventory)
	{
		return new ChestContainer(6, inventory);
	}

	public Inventory func_85151_d()
	{
		return inventory;
	}
}

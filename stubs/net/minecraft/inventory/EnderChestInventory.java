// Stand-in for Minecraft's EnderChestInventory: 27 slots.
package net.minecraft.inventory;

public class EnderChestInventory extends Inventory {

	public EnderChestInventory()
	{
		super(27);
	}
}

// Stand-in for Minecraft's ItemStackHelper: a list of stacks to and from an "Items" list of tags with their slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {

	public static CompoundNBT func_191282_a(CompoundNBT tag, NonNullList<ItemStack> stacks)
	{
		ListNBT items = new ListNBT();
		for (int i = 0; i < stacks.size(); ++i) {
			if (!stacks.get(i).func_190926_b()) {
				CompoundNBT item = stacks.get(i).func_77955_b(new CompoundNBT());
				item.func_74774_a("Slot", (byte)i);
				items.add(item);
			}
		}
		tag.func_218657_a("Items", items);
		return tag;
	}

	public static void func_191283_b(CompoundNBT tag, NonNullList<ItemStack> stacks)
	{
		for (CompoundNBT item : tag.func_150295_c("Items", 10)) {
			stacks.set(item.func_74771_c("Slot") & 255, ItemStack.func_199557_a(item));
		}
	}
}

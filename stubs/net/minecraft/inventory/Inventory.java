// Stand-in for Minecraft's Inventory: a fixed number of item stacks; a change marks it dirty.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory {

	private final NonNullList<ItemStack> items;

	public Inventory(int size)
	{
		items = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	public Inventory(ItemStack... stacks)
	{
		items = NonNullList.func_191196_a();
		items.addAll(Arrays.asList(stacks));
	}

	public int func_70302_i_()
	{
		return items.size();
	}

	public ItemStack func_70301_a(int index)
	{
		return items.get(index);
	}

	public void func_70299_a(int index, ItemStack stack)
	{
		items.set(index, stack);
		func_70296_d();
	}

	public void func_70296_d()
	{
	}
}

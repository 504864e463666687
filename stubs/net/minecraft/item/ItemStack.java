// Stand-in for Minecraft's ItemStack: an item and a count, written to a tag by the item's registry name.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {

	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item, int count)
	{
		this.item = item;
		this.count = count;
	}

	/**
	 * Only id and Count are read, unlike Minecraft, which also reads the nested tag.
	 */
	public static ItemStack func_199557_a(CompoundNBT tag)
	{
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.func_74779_i("id"))), tag.func_74771_c("Count"));
	}

	public boolean func_190926_b()
	{
		return item == null || count <= 0;
	}

	public Item func_77973_b()
	{
		return item;
	}

	public int func_190916_E()
	{
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count)
	{
		this.count = count;
	}

	public CompoundNBT func_77955_b(CompoundNBT tag)
	{
		tag.func_74778_a("id", item.getRegistryName().toString());
		tag.func_74774_a("Count", (byte)count);
		return tag;
	}
}

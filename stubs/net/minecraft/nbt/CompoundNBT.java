// Stand-in for Minecraft's CompoundNBT: named values in memory; a missing or other-typed value reads as empty.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {

	private final Map<String, Object> values = new HashMap<>();

	public void func_74768_a(String key, int value)
	{
		values.put(key, value);
	}

	public int func_74762_e(String key)
	{
		Object value = values.get(key);
		return value instanceof Number ? ((Number)value).intValue() : 0;
	}

	public void func_74774_a(String key, byte value)
	{
		values.put(key, value);
	}

	public byte func_74771_c(String key)
	{
		return (byte)func_74762_e(key);
	}

	public void func_74757_a(String key, boolean value)
	{
		func_74774_a(key, (byte)(value ? 1 : 0));
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public void func_74778_a(String key, String value)
	{
		values.put(key, value);
	}

	public String func_74779_i(String key)
	{
		Object value = values.get(key);
		return value instanceof String ? (String)value : "";
	}

	public void func_218657_a(String key, Object tag)
	{
		values.put(key, tag);
	}

	public CompoundNBT func_74775_l(String key)
	{
		Object value = values.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT)value : new CompoundNBT();
	}

	/**
	 * Any type other than 10 gives an empty list here, whereas Minecraft returns a stored list
	 * whose elements have that type.
	 */
	public ListNBT func_150295_c(String key, int type)
	{
		Object value = values.get(key);
		return value instanceof ListNBT && type == 10 ? (ListNBT)value : new ListNBT();
	}
}

// Stand-in for Minecraft's PacketBuffer: keeps what is written, in order, and gives it back in that order.
package net.minecraft.network;

import java.util.ArrayDeque;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {

	private final ArrayDeque<Object> values = new ArrayDeque<>();

	@SuppressWarnings("unchecked")
	private <T> T read()
	{
		return (T)values.remove();
	}

	public void writeInt(int value)
	{
		values.add(value);
	}

	public int readInt()
	{
		return read();
	}

	public void func_150786_a(CompoundNBT tag)
	{
		values.add(tag);
	}

	public CompoundNBT func_150793_b()
	{
		return read();
	}

	public void func_179255_a(BlockPos pos)
	{
		values.add(pos);
	}

	public BlockPos func_179259_c()
	{
		return read();
	}

	public void func_180714_a(String value)
	{
		values.add(value);
	}

	public String func_150789_c(int maxLength)
	{
		return read();
	}
}

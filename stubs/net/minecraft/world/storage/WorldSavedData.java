// Stand-in for Minecraft's WorldSavedData: data that reads and writes itself as a tag, and is marked dirty to be saved.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {

	private boolean dirty;

	public WorldSavedData(String name)
	{
	}

	public abstract void func_76184_a(CompoundNBT nbt);

	public abstract CompoundNBT func_189551_b(CompoundNBT compound);

	public void func_76185_a()
	{
		dirty = true;
	}

	public boolean isDirty()
	{
		return dirty;
	}
}

// Stand-in for Minecraft's BlockPos.
package net.minecraft.util.math;

import java.util.Arrays;

public class BlockPos {

	/**
	 * Public fields here, while the real class keeps its coordinates private behind getters.
	 */
	public final int x, y, z;

	public BlockPos(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public boolean equals(Object other)
	{
		if (!(other instanceof BlockPos)) {
			return false;
		}
		BlockPos pos = (BlockPos)other;
		return x == pos.x && y == pos.y && z == pos.z;
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(new int[] {x, y, z});
	}
}

// Stand-in for Minecraft's BlockState: a block with a value for each of its properties.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.state.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {

	private final Block block;
	private final Map<IProperty<?>, Object> values;

	public BlockState(Block block, Map<IProperty<?>, Object> values)
	{
		this.block = block;
		this.values = values;
	}

	public Block func_177230_c()
	{
		return block;
	}

	@SuppressWarnings("unchecked")
	public <T> T func_177229_b(IProperty<T> property)
	{
		// A property the state lacks gives null here; Minecraft throws IllegalArgumentException
		// instead.
		return (T)values.get(property);
	}

	public <T> BlockState func_206870_a(IProperty<T> property, T value)
	{
		Map<IProperty<?>, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	public INamedContainerProvider func_215699_b(World world, BlockPos pos)
	{
		return block.func_220052_b(this, world, pos);
	}
}

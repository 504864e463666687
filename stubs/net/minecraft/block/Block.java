// Stand-in for Minecraft's Block: builds its state container from fillStateContainer, keeps a default state.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {

	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;

	public Block(Block.Properties properties)
	{
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>();
		func_206840_a(builder);
		field_176227_L = new StateContainer<>(new BlockState(this, builder.values));
		defaultState = field_176227_L.func_177621_b();
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
	}

	protected final void func_180632_j(BlockState state)
	{
		defaultState = state;
	}

	public final BlockState func_176223_P()
	{
		return defaultState;
	}

	public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos)
	{
		return null;
	}

	public boolean hasTileEntity(BlockState state)
	{
		return false;
	}

	public TileEntity createTileEntity(BlockState state, IBlockReader world)
	{
		return null;
	}

	public static class Properties {

		/**
		 * Ignores the material, unlike Minecraft, whose Properties keep it.
		 */
		public static Properties func_200945_a(Material material)
		{
			return new Properties();
		}
	}
}

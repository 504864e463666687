/*
 * Builds the mod's five plain items, its one block and that block's tile entity type as static
 * singletons under the brasarel namespace, for Brasarel's registry listeners to hand to Forge. The
 * PokeFixed block has a boolean enabled property that starts false, and it answers true to
 * hasTileEntity for every state, creating a TileEntityPokeFixed that holds a selected name.
 */
package brasarel;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.IBlockReader;

public class Objects {

	/**
	 * Must exist before TileEntityPokeFixed.TYPE is built, because the type names this block as
	 * the one it is valid for.
	 */
	public static final Block poke_fixed = new PokeFixed().setRegistryName("brasarel", "poke_fixed");

	public static class Items {

		public static final Item battery = new Item(new Item.Properties()).setRegistryName("brasarel", "battery");
		public static final Item back_case = new Item(new Item.Properties()).setRegistryName("brasarel", "back_case");
		public static final Item circuits = new Item(new Item.Properties()).setRegistryName("brasarel", "circuits");
		public static final Item front_case = new Item(new Item.Properties()).setRegistryName("brasarel", "front_case");
		public static final Item monitor = new Item(new Item.Properties()).setRegistryName("brasarel", "monitor");
	}

	public static class PokeFixed extends Block {

		public static final BooleanProperty ENABLED = BooleanProperty.func_177716_a("enabled");

		public PokeFixed()
		{
			super(Block.Properties.func_200945_a(Material.field_151576_e));
			// The default state can set ENABLED only because super already built the state
			// container by calling func_206840_a, which adds the property; without it the state
			// would not know the property.
			func_180632_j(field_176227_L.func_177621_b().func_206870_a(ENABLED, false));
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
		{
			builder.func_206894_a(ENABLED);
		}

		@Override
		public boolean hasTileEntity(BlockState state)
		{
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world)
		{
			return new TileEntityPokeFixed();
		}

		public static class TileEntityPokeFixed extends TileEntity {

			/**
			 * func_206865_a(null) builds the type with no data fixer type.
			 */
			public static final TileEntityType<?> TYPE = TileEntityType.Builder.func_223042_a(TileEntityPokeFixed::new, poke_fixed).func_206865_a(null).setRegistryName("brasarel", "poke_fixed");
			/**
			 * Null until setSelectedPokeName is called; package-private so code in brasarel can
			 * read it directly.
			 */
			String selectedPokeName;

			public TileEntityPokeFixed()
			{
				super(TYPE);
			}

			public void setSelectedPokeName(String name)
			{
				selectedPokeName = name;
			}
		}
	}
}

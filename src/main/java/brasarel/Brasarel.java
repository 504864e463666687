/*
 * Entry point of the mod under the id brasarel. Its constructor registers the network messages and
 * subscribes three listeners on the mod event bus, each of which hands Forge's registry event the
 * entries held as statics in Objects. Nothing is registered until the bus posts a
 * RegistryEvent.Register for items, blocks or tile entity types, so the mod must be created before
 * those posts.
 */
package brasarel;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("brasarel")
public class Brasarel {

	public Brasarel()
	{
		Network.registers();

		FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(Item.class, this::registerItems);
		FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(Block.class, this::registerBlocks);
		FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(TileEntityType.class, this::registerTileEntities);
	}

	private void registerItems(RegistryEvent.Register<Item> event)
	{
		event.getRegistry().registerAll(Objects.Items.battery, Objects.Items.back_case, Objects.Items.circuits, Objects.Items.front_case, Objects.Items.monitor);
	}

	private void registerBlocks(RegistryEvent.Register<Block> event)
	{
		event.getRegistry().registerAll(Objects.poke_fixed);
	}

	private void registerTileEntities(RegistryEvent.Register<TileEntityType<?>> event)
	{
		// TYPE is built from Objects.poke_fixed, so reading it here makes Objects initialise the
		// block first.
		event.getRegistry().registerAll(Objects.PokeFixed.TileEntityPokeFixed.TYPE);
	}
}

/*
 * Runs the mod once from a plain main method against the stub game, and the order of its steps
 * matters. The registry events must come before any message, and the connection and level 2 must
 * be set before the first send. Each money step builds on the balances the step before it left.
 * The three statics are shared by every step, so the PC, ender chest and trade prints all read
 * Steve's one open container, which each message that opens a container replaces.
 */
package brasarel;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

// Plays Forge's part: starts the mod, connects the client as Steve, sends each message and prints what it changed.
public class Example {

	/**
	 * The ServerPlayerEntity constructor adds each player to this world's player list, so both
	 * players below live in this one world.
	 */
	static ServerWorld world = new ServerWorld();
	static ServerPlayerEntity steve = new ServerPlayerEntity(world, "Steve");
	static ServerPlayerEntity alex = new ServerPlayerEntity(world, "Alex");

	static Inventory open()
	{
		// Throws ClassCastException if the open container is not a ChestContainer, and
		// NullPointerException if none is open, so call it only after a message that opened a
		// chest.
		return ((ChestContainer)steve.openContainer).func_85151_d();
	}

	static String banks()
	{
		// Reads both balances from each player's persistent data on the server side, not from the
		// client copy in Data.Client.Player.
		return "bank Steve " + Data.Server.Player.Bank.getBank(steve) + ", Alex " + Data.Server.Player.Bank.getBank(alex);
	}

	public static void main(String[] args)
	{
		// Building the mod class subscribes the registry listeners, so it must come before the
		// three posts or they reach no listener.
		new Brasarel();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES));
		Minecraft.func_71410_x().connectedAs = steve;
		// Level 2 is what lets saveRandomData below change the world data; the test shows that at
		// level 0 the world data is not marked dirty.
		steve.permissionLevel = 2;

		Network.sendToServer(new Network.Server.GetPC());
		// In Minecraft's Inventory, setting a slot calls markDirty, which here writes the 54 slots
		// back to Steve's persistent data; the second GetPC then builds a fresh inventory from
		// that data, so the print shows whether the battery survived.
		open().func_70299_a(0, new ItemStack(Objects.Items.battery, 3));
		Network.sendToServer(new Network.Server.GetPC());
		System.out.println("PC: " + open().func_70302_i_() + " slots, slot 0 kept " + open().func_70301_a(0).func_77973_b().getRegistryName());

		Network.sendToServer(new Network.Server.GetEnder());
		// func_71005_bN is Steve's own ender chest, so the comparison prints true only when
		// GetEnder opened his chest and not another inventory.
		System.out.println("Ender chest: own one open " + (open() == steve.func_71005_bN()) + ", stat " + steve.stats.get(Stats.field_188090_X));

		// A throwaway block whose container provider wraps this 27-slot crate; flags 3 are passed
		// as in Minecraft's setBlockState.
		Inventory crate = new Inventory(27);
		world.func_180501_a(new BlockPos(40, 64, 40), new Block(null) {

			@Override
			public SimpleNamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos)
			{
				return new SimpleNamedContainerProvider((windowId, playerInventory, player) -> ChestContainer.func_216992_a(windowId, playerInventory, crate), new TranslationTextComponent("container.chest"));
			}
		}.func_176223_P(), 3);
		// Steve's x, y and z start at zero, so the crate is about 85 blocks away (the square root
		// of 40² + 64² + 40² = 7296), and the print shows whether GetTrade opens it from that far.
		Network.sendToServer(new Network.Server.GetTrade(40, 64, 40));
		System.out.println("Trade: far crate open " + (open() == crate));

		// 4 out of the stub's fixed maximum of 20, so a heal that works prints 20.0.
		steve.func_70606_j(4.0F);
		Network.sendToServer(new Network.Server.GetHeal());
		System.out.println("Heal: 4.0 -> " + steve.func_110143_aJ());

		// The thirteen arguments fill pre_pokemon through pre_monschest, then can_hack, then
		// pre_back_case through pre_monitor, the order the test's expected array uses;
		// callRandomData then copies them into Data.Client.World.
		Network.sendToServer(new Network.Server.saveRandomData(1, 2, 3, 4, 5, 6, 7, true, 8, 9, 10, 11, 12));
		Network.sendToServer(new Network.Server.callRandomData());
		System.out.println("Random settings: pokemon " + Data.Client.World.pre_pokemon + ", monitor " + Data.Client.World.pre_monitor + ", can hack " + Data.Client.World.can_hack);

		// Starting from 500 in the wallet, a deposit of 300 and a withdrawal of 100 leave 300 in
		// the wallet and 200 in the bank, which updateBank copies to the client's fields.
		Process.setMoney(steve, 500);
		Network.sendToServer(new Network.Server.deposit(300));
		Network.sendToServer(new Network.Server.withdraw(100));
		Network.sendToServer(new Network.Server.updateBank());
		System.out.println("Bank: wallet " + Data.Client.Player.wallet + ", bank " + Data.Client.Player.bank);

		// Moves 50 of Steve's 200 into Alex's bank, so the print shows 150 and 50.
		Network.sendToServer(new Network.Server.transfer("Alex", 50));
		System.out.println("Transfer: " + banks());

		// A fixed seed makes the hack roll the same on every run; the stub player's main hand is
		// slot 0, so the monitor placed here is the device that GetHack may use up.
		world.rand = new Random(0);
		steve.field_71071_by.func_70299_a(0, new ItemStack(Objects.Items.monitor, 1));
		Network.sendToServer(new Network.Server.GetHack("Alex", true, true, 20));
		System.out.println("Hack: " + banks() + ", sounds " + world.sounds.size());

		BlockPos pos = new BlockPos(1, 64, 1);
		// A PokeFixed in its default state starts with enabled false, so the print tells whether
		// the message switched it on and stored the name.
		world.func_180501_a(pos, Objects.poke_fixed.func_176223_P(), 3);
		Network.sendToServer(new Network.Server.SetPokeFixedState(pos, "pikachu"));
		System.out.println("PokeFixed: enabled " + world.func_180495_p(pos).func_177229_b(Objects.PokeFixed.ENABLED) + ", " + ((Objects.PokeFixed.TileEntityPokeFixed)world.func_175625_s(pos)).selectedPokeName);

		// A screen is opened first so closeGui has one to clear; success prints null and a grabbed
		// mouse.
		Minecraft.func_71410_x().func_147108_a(new Screen());
		Network.sendToClient(new Network.Client.closeGui(), steve);
		System.out.println("closeGui: screen " + Minecraft.func_71410_x().currentScreen + ", mouse grabbed " + Minecraft.func_71410_x().field_71417_B.mouseGrabbed);
	}
}

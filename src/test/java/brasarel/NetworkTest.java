/*
 * JUnit 5 tests that send the mod's network messages through Network.sendToServer and check what
 * they change on the player, the world or the client. The mod is built and its registry events are
 * posted once for the whole class. Each test gets a fresh world with Steve and Alex and reconnects
 * the client as Steve before it runs. Data.Client and the Minecraft singleton are static, so their
 * fields carry over between tests, and each test sets up whatever it reads. roll replaces the
 * world's random so that the test chooses the hack outcome.
 */
package brasarel;

import static brasarel.Data.Server.Player.Bank.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.stats.Stats;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import brasarel.Network.Server;

class NetworkTest {

	/**
	 * Instance fields, so JUnit's default per-method lifecycle gives every test a new world, new
	 * players and empty persistent data.
	 */
	ServerWorld world = new ServerWorld();
	ServerPlayerEntity steve = new ServerPlayerEntity(world, "Steve");
	ServerPlayerEntity alex = new ServerPlayerEntity(world, "Alex");

	@BeforeAll
	static void start()
	{
		// Runs once per class, as a static method because @BeforeAll needs that under the default
		// lifecycle.
		new Brasarel();
		for (ForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.ITEMS, ForgeRegistries.BLOCKS, ForgeRegistries.TILE_ENTITIES)) {
			FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(registry));
		}
	}

	@BeforeEach
	void connect()
	{
		// Every test has its own new Steve, so the client must be pointed at this one again.
		Minecraft.func_71410_x().connectedAs = steve;
	}

	Inventory open()
	{
		return ((ChestContainer)steve.openContainer).func_85151_d();
	}

	static String read(String file) throws Exception
	{
		// Reads a file from the test classpath; a missing file makes getResource give null, and
		// the call then throws, failing the test.
		return new String(Files.readAllBytes(Paths.get(NetworkTest.class.getResource(file).toURI())), "UTF-8");
	}

	static Random roll(int value)
	{
		// A Random whose nextInt(bound) always gives value % bound: for a bound of 100, roll(94)
		// gives 94 and roll(2) gives 2, while other Random methods still draw real values.
		return new Random() {

			@Override
			public int nextInt(int bound)
			{
				return value % bound;
			}
		};
	}

	@Test
	void startRegistersTheModsEntriesUnderTheIdForgeLoads() throws Exception
	{
		assertSame(Objects.Items.front_case, ForgeRegistries.ITEMS.getValue(new ResourceLocation("brasarel:front_case")));
		assertSame(Objects.poke_fixed, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("brasarel:poke_fixed")));
		assertSame(Objects.PokeFixed.TileEntityPokeFixed.TYPE, ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation("brasarel:poke_fixed")));
		// Checks that the @Mod id also appears as a modId entry in mods.toml, since Forge matches
		// the class to that entry by id.
		assertTrue(read("/META-INF/mods.toml").contains("modId=\"" + Brasarel.class.getAnnotation(Mod.class).value() + "\""));
	}

	@Test
	void getPcOpensA54SlotChestThatKeepsWhatIsPutIn() throws Exception
	{
		Network.sendToServer(new Server.GetPC());
		// Slot 53 is the last of 54, the edge case a smaller storage would fail.
		assertEquals(54, open().func_70302_i_());
		open().func_70299_a(53, new ItemStack(Objects.Items.circuits, 2));

		Network.sendToServer(new Server.GetPC());
		assertSame(Objects.Items.circuits, open().func_70301_a(53).func_77973_b());
		// The chest's title key must be defined in the English language file, otherwise the game
		// shows the raw key.
		assertTrue(read("/assets/brasarel/lang/en_us.json").contains("\"" + steve.openContainerTitle.getString() + "\""));
	}

	@Test
	void getEnderOpensTheSendersOwnEnderChestAndCountsIt()
	{
		Network.sendToServer(new Server.GetEnder());
		assertSame(steve.func_71005_bN(), open());
		// 1 means that opening the ender chest was counted exactly once.
		assertEquals(1, steve.stats.get(Stats.field_188090_X));
	}

	@Test
	void getTradeOpensTheContainerOfTheBlockAtThatPositionOnly()
	{
		Inventory crate = new Inventory(27);
		world.func_180501_a(new BlockPos(90, 70, -90), new Block(null) {

			@Override
			public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos)
			{
				return new SimpleNamedContainerProvider((windowId, playerInventory, player) -> ChestContainer.func_216992_a(windowId, playerInventory, crate), new TranslationTextComponent("container.chest"));
			}
		}.func_176223_P(), 3);
		// One block above the crate there is only air, so nothing opens and openContainer stays
		// null.
		Network.sendToServer(new Server.GetTrade(90, 71, -90));
		assertNull(steve.openContainer);

		Network.sendToServer(new Server.GetTrade(90, 70, -90));
		assertSame(crate, open());
	}

	@Test
	void getHealRestoresFullHealth()
	{
		steve.func_70606_j(3.0F);
		Network.sendToServer(new Server.GetHeal());
		assertEquals(steve.func_110138_aP(), steve.func_110143_aJ());
	}

	@Test
	void randomDataSavedInTheWorldByAnOperatorIsReadBackByTheClientEachInItsField()
	{
		Server.saveRandomData settings = new Server.saveRandomData(1, 2, 3, 4, 5, 6, 7, true, 8, 9, 10, 11, 12);
		// Sent while Steve is at the default level 0, so both saves must be refused and the world
		// data left clean.
		Network.sendToServer(settings);
		Network.sendToServer(new Server.saveItemsRandomData(NonNullList.func_191196_a()));
		assertFalse(world.func_217481_x().func_215752_a(Data.Server.World::new, "brasarel").isDirty());

		// 2 is the level at which the same message is accepted.
		steve.permissionLevel = 2;
		Network.sendToServer(settings);
		assertTrue(world.func_217481_x().func_215752_a(Data.Server.World::new, "brasarel").isDirty());

		Network.sendToServer(new Server.callRandomData());
		// The order of this array shows how the constructor's twelve int arguments map to fields;
		// the boolean, which is the eighth argument, goes to can_hack and is checked on its own.
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[] {Data.Client.World.pre_pokemon, Data.Client.World.pre_mob, Data.Client.World.pre_rocket, Data.Client.World.pre_chest, Data.Client.World.pre_legend, Data.Client.World.pre_beast, Data.Client.World.pre_monschest, Data.Client.World.pre_back_case, Data.Client.World.pre_battery, Data.Client.World.pre_circuits, Data.Client.World.pre_front_case, Data.Client.World.pre_monitor});
		assertTrue(Data.Client.World.can_hack);
	}

	@Test
	void saveItemsRandomDataStoresTheListInTheWorldsData()
	{
		NonNullList<ItemStack> items = NonNullList.func_191196_a();
		items.add(new ItemStack(Objects.Items.battery, 1));
		items.add(new ItemStack(Objects.Items.monitor, 4));
		steve.permissionLevel = 2;
		Network.sendToServer(new Server.saveItemsRandomData(items));
		CompoundNBT saved = world.func_217481_x().func_215752_a(Data.Server.World::new, "brasarel").func_189551_b(new CompoundNBT());
		// 10 is the NBT id for compounds, so getList returns the list only if its elements are
		// compounds; two stacks give two entries.
		assertEquals(2, saved.func_74775_l("data").func_150295_c("items", 10).size());
	}

	@Test
	void depositThenUpdateBankShowsTheWalletLoweredAndTheBankRaised()
	{
		// With 100 in the wallet, a deposit of 30 should show a wallet of 70 and a bank of 30 once
		// updateBank has copied them to the client.
		Process.setMoney(steve, 100);
		Network.sendToServer(new Server.deposit(30));
		Network.sendToServer(new Server.updateBank());
		assertEquals(70, Data.Client.Player.wallet);
		assertEquals(30, Data.Client.Player.bank);
	}

	@Test
	void withdrawMovesMoneyFromTheBankToTheWallet()
	{
		setBank(steve, 50);
		Network.sendToServer(new Server.withdraw(20));
		assertEquals(30, getBank(steve));
		// getWallet reads the server value, so no updateBank is needed here.
		assertEquals(20, Process.getWallet(steve));
	}

	@Test
	void transferMovesMoneyToTheNamedPlayersBank()
	{
		setBank(steve, 50);
		// Transferring the whole balance must be allowed and leave exactly 0.
		Network.sendToServer(new Server.transfer("Alex", 50));
		assertEquals(0, getBank(steve));
		assertEquals(50, getBank(alex));
	}

	@Test
	void bankRefusesNegativeAmountsMoreThanIsHeldAndTransfersToOneselfOrNobody()
	{
		Process.setMoney(steve, 10);
		setBank(steve, 10);
		// With 10 in both wallet and bank, each message is an edge case: a negative amount, 11
		// which is one more than is held, a transfer to the sender, and one to a name with no
		// player, and none of them may change any balance.
		for (Object message : Arrays.asList(new Server.deposit(-1), new Server.deposit(11), new Server.withdraw(-1), new Server.withdraw(11), new Server.transfer("Alex", -1), new Server.transfer("Alex", 11), new Server.transfer("Steve", 5), new Server.transfer("Nobody", 5))) {
			Network.sendToServer(message);
		}
		assertEquals(10, Process.getWallet(steve));
		assertEquals(10, getBank(steve));
		assertEquals(0, getBank(alex));
	}

	@Test
	void getHackTakesTheTargetsMoneyOnARollOf95OrUnderElseOpensItsEnderChest()
	{
		// Hacking must be allowed in the world before any attempt counts.
		Data.Server.World.setCanHack(world, true);
		setBank(alex, 40);
		world.rand = roll(94);
		// A hack on a player who does not exist must change nothing; the next one takes 25 of
		// Alex's 40, leaving 15.
		Network.sendToServer(new Server.GetHack("Nobody", false, true, 5));
		Network.sendToServer(new Server.GetHack("Alex", false, true, 25));
		assertEquals(25, getBank(steve));
		assertEquals(15, getBank(alex));

		// With 95 the hack fails: Alex's ender chest opens for Steve and his balance stays at 15.
		world.rand = roll(95);
		Network.sendToServer(new Server.GetHack("Nobody", false, true, 5));
		Network.sendToServer(new Server.GetHack("Alex", false, true, 10));
		assertSame(alex.func_71005_bN(), open());
		assertEquals(15, getBank(alex));
	}

	@Test
	void getHackWithABrokenDeviceUsesItUpAndGivesBackFourPartsOnlyWhereTheWorldAllowsHacking()
	{
		ItemStack device = new ItemStack(Objects.Items.monitor, 1);
		steve.field_71071_by.func_70299_a(0, device);
		world.rand = roll(2);
		// can_hack is still false here, so the hack must leave the device stack untouched.
		Network.sendToServer(new Server.GetHack("Alex", true, false, 0));
		assertFalse(device.func_190926_b());

		Data.Server.World.setCanHack(world, true);
		Network.sendToServer(new Server.GetHack("Alex", true, false, 0));
		// The stack object itself is used up: isEmpty turns true once its count drops to 0.
		assertTrue(device.func_190926_b());
		List<Item> parts = new ArrayList<>();
		for (int i = 0; i < steve.field_71071_by.func_70302_i_(); ++i) {
			if (!steve.field_71071_by.func_70301_a(i).func_190926_b()) {
				parts.add(steve.field_71071_by.func_70301_a(i).func_77973_b());
			}
		}
		// The exact order in which the four parts land in the free slots; circuits is not among
		// them.
		assertEquals(Arrays.asList(Objects.Items.battery, Objects.Items.back_case, Objects.Items.front_case, Objects.Items.monitor), parts);
		// Exactly one sound may be played.
		assertEquals(Arrays.asList(SoundEvents.field_187635_cQ), world.sounds);
	}

	@Test
	void setPokeFixedStateEnablesALoadedPokeFixedOnly()
	{
		BlockPos pos = new BlockPos(5, 64, 5), far = new BlockPos(100, 64, 5), rock = new BlockPos(6, 64, 5);
		world.func_180501_a(pos, Objects.poke_fixed.func_176223_P(), 3);
		world.func_180501_a(far, Objects.poke_fixed.func_176223_P(), 3);
		world.func_180501_a(rock, new Block(null).func_176223_P(), 3);
		BlockState rockState = world.func_180495_p(rock);
		// far stays in the world but is unloaded, so the message must leave it as it was.
		world.unloadChunk(far);
		for (BlockPos at : Arrays.asList(pos, far, rock)) {
			Network.sendToServer(new Server.SetPokeFixedState(at, "eevee"));
		}

		assertTrue(world.func_180495_p(pos).func_177229_b(Objects.PokeFixed.ENABLED));
		assertEquals("eevee", ((Objects.PokeFixed.TileEntityPokeFixed)world.func_175625_s(pos)).selectedPokeName);
		assertFalse(world.func_180495_p(far).func_177229_b(Objects.PokeFixed.ENABLED));
		assertNull(((Objects.PokeFixed.TileEntityPokeFixed)world.func_175625_s(far)).selectedPokeName);
		// assertSame checks that the state object of the non-PokeFixed block was not replaced at
		// all.
		assertSame(rockState, world.func_180495_p(rock));
	}

	@Test
	void closeGuiClosesTheClientsScreenAndGrabsTheMouse()
	{
		Minecraft.func_71410_x().func_147108_a(new Screen());
		// Reset first, because the Minecraft singleton keeps mouseGrabbed from earlier tests.
		Minecraft.func_71410_x().field_71417_B.mouseGrabbed = false;
		Network.sendToClient(new Network.Client.closeGui(), steve);
		assertNull(Minecraft.func_71410_x().currentScreen);
		assertTrue(Minecraft.func_71410_x().field_71417_B.mouseGrabbed);
	}
}

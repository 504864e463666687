/*
 * Keeps the mod's values on two sides. On the server, every world setting sits in one compound
 * called data, inside a WorldSavedData stored under the name brasarel and looked up through the
 * world's saved-data storage on each call. Each setter marks that data dirty so the game writes
 * it, while bank balances live in each player's Forge persistent data under brasarel_bank. On the
 * client, plain static fields hold copies of the same values, which the tests show callRandomData
 * and updateBank fill in.
 */
package brasarel;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

public class Data {

	public static class Server {

		public static class World extends WorldSavedData {

			private static final String NAME = "brasarel";
			/**
			 * Starts empty, so in a world with no saved data every key reads as 0 or false, the
			 * NBT defaults for a missing key.
			 */
			private CompoundNBT data = new CompoundNBT();

			public World()
			{
				super(NAME);
			}

			@Override
			public void func_76184_a(CompoundNBT nbt)
			{
				// Replaces the whole compound with the loaded one; a file without a data tag gives
				// an empty compound, so every getter reads 0 again.
				data = nbt.func_74775_l("data");
			}

			@Override
			public CompoundNBT func_189551_b(CompoundNBT compound)
			{
				// Stores the live compound under data, so the save holds every key the setters
				// wrote, the items list included.
				compound.func_218657_a("data", data);
				return compound;
			}

			private static World get(ServerWorld world)
			{
				// getOrCreate with World::new as the factory: the first call in a world builds or
				// loads one instance and later calls return that same cached instance, which is
				// why changes made through change are still there on the next call.
				return world.func_217481_x().func_215752_a(World::new, NAME);
			}

			private static int getInt(ServerWorld world, String key)
			{
				return get(world).data.func_74762_e(key);
			}

			/**
			 * Every write goes through here so the instance is marked dirty before its compound is
			 * handed out; writing to get(world).data directly would change the values but leave
			 * them unsaved.
			 */
			private static CompoundNBT change(ServerWorld world)
			{
				World saved = get(world);
				saved.func_76185_a();
				return saved.data;
			}

			private static void setInt(ServerWorld world, String key, int value)
			{
				change(world).func_74768_a(key, value);
			}

			public static int getPrePokemon(ServerWorld world)
			{
				return getInt(world, "pre_pokemon");
			}

			public static int getPreMob(ServerWorld world)
			{
				return getInt(world, "pre_mob");
			}

			public static int getPreRocket(ServerWorld world)
			{
				return getInt(world, "pre_rocket");
			}

			public static int getPreChest(ServerWorld world)
			{
				return getInt(world, "pre_chest");
			}

			public static int getPreLegend(ServerWorld world)
			{
				return getInt(world, "pre_legend");
			}

			public static int getPreBeast(ServerWorld world)
			{
				return getInt(world, "pre_beast");
			}

			public static int getPreMonschest(ServerWorld world)
			{
				return getInt(world, "pre_monschest");
			}

			public static boolean getCanHack(ServerWorld world)
			{
				// Uses the boolean read, so a world that never stored can_hack reads false and
				// hacking stays off.
				return get(world).data.func_74767_n("can_hack");
			}

			public static int getPreBackCase(ServerWorld world)
			{
				return getInt(world, "pre_back_case");
			}

			public static int getPreBattery(ServerWorld world)
			{
				return getInt(world, "pre_battery");
			}

			public static int getPreCircuits(ServerWorld world)
			{
				return getInt(world, "pre_circuits");
			}

			public static int getPreFrontCase(ServerWorld world)
			{
				return getInt(world, "pre_front_case");
			}

			public static int getPreMonitor(ServerWorld world)
			{
				return getInt(world, "pre_monitor");
			}

			public static void setPrePokemon(ServerWorld world, int value)
			{
				setInt(world, "pre_pokemon", value);
			}

			public static void setPreMob(ServerWorld world, int value)
			{
				setInt(world, "pre_mob", value);
			}

			public static void setPreRocket(ServerWorld world, int value)
			{
				setInt(world, "pre_rocket", value);
			}

			public static void setPreChest(ServerWorld world, int value)
			{
				setInt(world, "pre_chest", value);
			}

			public static void setPreLegend(ServerWorld world, int value)
			{
				setInt(world, "pre_legend", value);
			}

			public static void setPreBeast(ServerWorld world, int value)
			{
				setInt(world, "pre_beast", value);
			}

			public static void setPreMonschest(ServerWorld world, int value)
			{
				setInt(world, "pre_monschest", value);
			}

			public static void setCanHack(ServerWorld world, boolean value)
			{
				change(world).func_74757_a("can_hack", value);
			}

			public static void setPreBackCase(ServerWorld world, int value)
			{
				setInt(world, "pre_back_case", value);
			}

			public static void setPreBattery(ServerWorld world, int value)
			{
				setInt(world, "pre_battery", value);
			}

			public static void setPreCircuits(ServerWorld world, int value)
			{
				setInt(world, "pre_circuits", value);
			}

			public static void setPreFrontCase(ServerWorld world, int value)
			{
				setInt(world, "pre_front_case", value);
			}

			public static void setPreMonitor(ServerWorld world, int value)
			{
				setInt(world, "pre_monitor", value);
			}

			public static void setRandomItems(ServerWorld world, ListNBT items)
			{
				// Puts the list under items and replaces any earlier list whole, rather than
				// adding to it.
				change(world).func_218657_a("items", items);
			}
		}

		public static class Player {

			public static class Bank {

				public static int getBank(ServerPlayerEntity player)
				{
					// Balances belong to the player, not the world; a player who was never given
					// one reads 0.
					return player.getPersistentData().func_74762_e("brasarel_bank");
				}

				public static void setBank(ServerPlayerEntity player, int bank)
				{
					// Overwrites the balance with no range check, so any caller that moves money
					// must check amounts itself.
					player.getPersistentData().func_74768_a("brasarel_bank", bank);
				}
			}
		}
	}

	public static class Client {

		/**
		 * Client copies named after the server's keys; they hold 0 and false until callRandomData
		 * fills them, and writing them changes nothing on the server.
		 */
		public static class World {

			public static int pre_pokemon;
			public static int pre_mob;
			public static int pre_rocket;
			public static int pre_chest;

			public static int pre_legend;
			public static int pre_beast;
			public static int pre_monschest;
			public static boolean can_hack;

			public static int pre_back_case;
			public static int pre_battery;
			public static int pre_circuits;
			public static int pre_front_case;
			public static int pre_monitor;
		}

		/**
		 * Client copy of the sender's own wallet and bank as updateBank reports them; changing
		 * these fields moves no money on the server.
		 */
		public static class Player {

			public static int wallet;
			public static int bank;

			public static void setWallet(int wallet)
			{
				Player.wallet = wallet;
			}

			public static void setBank(int bank)
			{
				Player.bank = bank;
			}
		}
	}
}

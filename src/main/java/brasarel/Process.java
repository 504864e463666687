/*
 * Server-side actions on one player. It covers the wallet held in Forge persistent data under
 * brasarel_money and a heal to full health. It also opens a 54-slot personal storage chest backed
 * by the player's persistent data, and the container of whatever block sits at a given position.
 */
package brasarel;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class Process {

	private static final String PC = "brasarel_pc";

	public static int getWalletServer(ServerPlayerEntity player)
	{
		return player.getPersistentData().func_74762_e("brasarel_money");
	}

	public static int getWallet(ServerPlayerEntity player)
	{
		// Reads the same server value as getWalletServer, not the client copy in
		// Data.Client.Player.
		return getWalletServer(player);
	}

	public static void setMoney(ServerPlayerEntity player, int money)
	{
		// No range check: a negative or any other amount is stored as given.
		player.getPersistentData().func_74768_a("brasarel_money", money);
	}

	public static void heal(ServerPlayerEntity player)
	{
		player.func_70606_j(player.func_110138_aP());
	}

	public static void pc(ServerPlayerEntity player)
	{
		// Filled with empty stacks first, because loadAllItems sets only the slots listed in the
		// saved compound; saved slot indexes outside 0 to 53 are skipped, and a player with
		// nothing saved gets 54 empties.
		NonNullList<ItemStack> items = NonNullList.func_191197_a(54, ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(player.getPersistentData().func_74775_l(PC), items);

		// The inventory keeps its own array built from items, so markDirty has to copy every slot
		// back into items before saving; without the loop the save would hold the contents from
		// opening time.
		Inventory storage = new Inventory(items.toArray(new ItemStack[0])) {

			@Override
			public void func_70296_d()
			{
				for (int i = 0; i < items.size(); ++i) {
					items.set(i, func_70301_a(i));
				}
				// saveAllItems writes only non-empty slots, each with its slot index, and the new
				// compound replaces the old brasarel_pc entry whole.
				player.getPersistentData().func_218657_a(PC, ItemStackHelper.func_191282_a(new CompoundNBT(), items));
			}
		};

		player.func_213829_a(new SimpleNamedContainerProvider((windowId, playerInventory, user) -> {

			// func_216984_b builds the six-row chest container, which matches the 54 slots.
			return ChestContainer.func_216984_b(windowId, playerInventory, storage);
		}, new TranslationTextComponent("container.brasarel.pc")));
	}

	public static void trading(ServerPlayerEntity player, BlockPos pos)
	{
		World world = player.field_70170_p;
		// The provider comes from the block state at pos; a block that gives none leaves the
		// player's open container unchanged, as the test shows one block above the crate.
		player.func_213829_a(world.func_180495_p(pos).func_215699_b(world, pos));
	}
}

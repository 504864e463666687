/*
 * Defines the packets of one Forge SimpleChannel and their handlers. Server holds messages a
 * client sends for the server to act on, and Client holds messages the server sends back. Each
 * message class follows the same pattern: a constructor for the sending side, a constructor that
 * reads a PacketBuffer, a static encode that must write the same fields in the same form, a static
 * decode, and a static handle. registers() binds them to numeric ids in call order, so both sides
 * must run the same registration sequence. Server handlers queue their work on the main thread and
 * act on the sending player. The random-data and bank requests answer through sendToClient with a
 * Client message whose handler stores the values in Data.Client.
 */
package brasarel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EnderChestInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.stats.Stats;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class Network {
	
	 /**
	  * Both accepted-version predicates compare by string equality against this value, so a peer
	  * reporting any other protocol string is refused on connection.
	  */
	 private static final String		PROTOCOL_VERSION = Integer.toString(1);
	 /**
	  * Single channel shared by every message below; get() exposes it and the send helpers route
	  * through it.
	  */
	 private static final SimpleChannel	DISPATCHER = NetworkRegistry.ChannelBuilder.named(new ResourceLocation("brasarel", "main_channel")).clientAcceptedVersions(PROTOCOL_VERSION::equals).serverAcceptedVersions(PROTOCOL_VERSION::equals).networkProtocolVersion(() -> PROTOCOL_VERSION).simpleChannel();
	 /**
	  * Running id counter consumed by registers(): it starts at 0, so each message's id depends
	  * only on its position in the registration sequence.
	  */
	 private static byte																PACKET_ID = 0;

			 
		 
		 /**
		  * Messages whose handle runs on the server and reads the sending player from the network
		  * context.
		  */
		 protected static class Server {
				 
			 
			 /**
			  * Empty request: nothing is written or read, and receipt alone triggers Process.pc
			  * for the sender.
			  */
			 public static class GetPC {


				 public GetPC()
				 {
					 
				 }

				 public GetPC(PacketBuffer buf)
				 {
					
				 }
				 	
				 public static void encode(GetPC msg, PacketBuffer buf)
				 {

				 }
				 
				 public static GetPC decode(PacketBuffer buf) 
				 { 
					 return new GetPC(buf); 
				 }
				 public static void handle(GetPC message, Supplier<NetworkEvent.Context> context)
				 {
					 // enqueueWork defers the lambda to the main server thread, so world and
					 // player state are not touched from the network thread.
					 context.get().enqueueWork(() -> {
					 Process.pc(context.get().getSender());
					 });
					 // Marked handled right away; the queued work still runs later on the main
					 // thread.
					 context.get().setPacketHandled(true);
				 }
			 }

			 
			 /**
			  * Empty request that opens the sender's own ender chest inventory for them.
			  */
			 public static class GetEnder {


				 public GetEnder()
				 {
					 
				 }

				 public GetEnder(PacketBuffer buf)
				 {
					
				 }
				 	
				 public static void encode(GetEnder msg, PacketBuffer buf)
				 {

				 }
				 
				 public static GetEnder decode(PacketBuffer buf) 
				 { 
					 return new GetEnder(buf); 
				 }
				 public static void handle(GetEnder message, Supplier<NetworkEvent.Context> context)
				 {
					 context.get().enqueueWork(() -> {
					 // The sender's own ender chest inventory; the container built below wraps
					 // this instance, so changes made in the screen go straight into it.
					 EnderChestInventory inventoryenderchest = context.get().getSender().func_71005_bN();
					 
					 // The provider's factory builds a generic chest container over that inventory
					 // when the screen opens, titled with the translatable key.
					 context.get().getSender().func_213829_a( new SimpleNamedContainerProvider((windowId, playerInventory, player) -> {
						 
			             return ChestContainer.func_216992_a(windowId, playerInventory, inventoryenderchest);
			         }, new TranslationTextComponent("container.enderchest")));
			            
					 // Records a player statistic for the opening, as opening a placed ender chest
					 // would.
					 context.get().getSender().func_195066_a(Stats.field_188090_X);
					 
					 });
					 context.get().setPacketHandled(true);
				 }
			 }
 
			 /**
			  * Carries a block position as three separate ints so the handler can rebuild a
			  * BlockPos.
			  */
			 public static class GetTrade {
				public int x; 
				public int y; 
				public int z; 

				public GetTrade(int x, int y, int z)
				{
					this.x = x;
					this.y = y;
					this.z = z;
				}
					 
				/**
				 * Reads the compound tag written by encode; the keys X, Y and Z must match the
				 * ones used there, and a missing key reads back as 0.
				 */
				public GetTrade(PacketBuffer buf)
				{
					CompoundNBT tag = buf.func_150793_b();
			    	 
			    	x = tag.func_74762_e("X");
			    	y = tag.func_74762_e("Y");
			    	z = tag.func_74762_e("Z");
				}
					
				public static void encode(GetTrade msg, PacketBuffer buf)
				{
					CompoundNBT tag = new CompoundNBT();
					tag.func_74768_a("X", msg.x);
					tag.func_74768_a("Y", msg.y);
					tag.func_74768_a("Z", msg.z);
					buf.func_150786_a(tag);
				}
					 
				public static GetTrade decode(PacketBuffer buf) 
				{ 
					return new GetTrade(buf); 
				}
				
				/**
				 * The handler rebuilds the position from the three ints and passes it, with the
				 * sender, to Process.trading.
				 */
				public static void handle(GetTrade message, Supplier<NetworkEvent.Context> context)
				{
					context.get().enqueueWork(() -> {
					Process.trading(context.get().getSender(), new BlockPos(message.x, message.y, message.z));
					});
					context.get().setPacketHandled(true);
				}
			 }
			 
			 /**
			  * Empty request; receipt alone calls Process.heal for the sender.
			  */
			 public static class GetHeal {


				 public GetHeal()
				 {
					 
				 }

				 public GetHeal(PacketBuffer buf)
				 {
					
				 }
				 	
				 public static void encode(GetHeal msg, PacketBuffer buf)
				 {

				 }
				 	 
				 public static GetHeal decode(PacketBuffer buf) 
				 { 
					 return new GetHeal(buf); 
				 }
				 
				 public static void handle(GetHeal message, Supplier<NetworkEvent.Context> context)
				 {
					 context.get().enqueueWork(() -> {
					 Process.heal(context.get().getSender());
					
					 });
					 context.get().setPacketHandled(true);
				 }
			 }
			 
			/**
			 * Empty request asking the server for the world's stored settings; the answer comes
			 * back as Client.callRandomData.
			 */
			public static class callRandomData {

				public callRandomData()
				{
					 
				}

				public callRandomData(PacketBuffer buf)
				{
					
				}
				 	
				public static void encode(callRandomData msg, PacketBuffer buf)
				{

				}
						 
				public static callRandomData decode(PacketBuffer buf) 
				{ 
					return new callRandomData(buf); 
				}
				
				public static void handle(callRandomData message, Supplier<NetworkEvent.Context> context)
				{
					context.get().enqueueWork(() -> {
					// Arguments follow the Client.callRandomData constructor order, where can_hack
					// sits eighth, between pre_monschest and pre_back_case. Reordering either list
					// silently swaps values between fields.
					Network.sendToClient(new Client.callRandomData(
							
						Data.Server.World.getPrePokemon(context.get().getSender().func_71121_q()),
						Data.Server.World.getPreMob(context.get().getSender().func_71121_q()),
						Data.Server.World.getPreRocket(context.get().getSender().func_71121_q()),
						Data.Server.World.getPreChest(context.get().getSender().func_71121_q()),
						Data.Server.World.getPreLegend(context.get().getSender().func_71121_q()),
						Data.Server.World.getPreBeast(context.get().getSender().func_71121_q()),
						Data.Server.World.getPreMonschest(context.get().getSender().func_71121_q()),
						Data.Server.World.getCanHack(context.get().getSender().func_71121_q()),
						Data.Server.World.getPreBackCase(context.get().getSender().func_71121_q()),
						Data.Server.World.getPreBattery(context.get().getSender().func_71121_q()),
						Data.Server.World.getPreCircuits(context.get().getSender().func_71121_q()),
						Data.Server.World.getPreFrontCase(context.get().getSender().func_71121_q()),
						Data.Server.World.getPreMonitor(context.get().getSender().func_71121_q())
					), context.get().getSender() );
					 
					});
					context.get().setPacketHandled(true);
				}
			}
			 
			/**
			 * Carries the same thirteen world settings as Client.callRandomData, in the opposite
			 * direction, so the client can store new values on the server.
			 */
			public static class saveRandomData {
				int pre_pokemon;
				int pre_mob;
				int pre_rocket;
				int pre_chest;
				
				int pre_legend;
				int pre_beast;
				int pre_monschest;
				int pre_back_case;
				
				int pre_battery;
				int pre_circuits;
				int pre_front_case;
				int pre_monitor;
				boolean can_hack;
				
				public saveRandomData(int pre_pokemon, int pre_mob, int pre_rocket, int pre_chest, int pre_legend, int pre_beast, int pre_monschest, boolean can_hack, int pre_back_case, int pre_battery, int pre_circuits, int pre_front_case, int pre_monitor)
				{
					this.pre_pokemon = pre_pokemon;
					this.pre_mob = pre_mob;
					this.pre_rocket = pre_rocket;
					this.pre_chest = pre_chest;
					
					this.pre_legend = pre_legend;
					this.pre_beast = pre_beast;
					this.pre_monschest = pre_monschest;
					this.can_hack = can_hack;
					
					this.pre_back_case = pre_back_case;
					this.pre_battery = pre_battery;
					this.pre_circuits = pre_circuits;
					this.pre_front_case = pre_front_case;
					this.pre_monitor = pre_monitor; 
				}
					
				
				/**
				 * Every field is read by its tag key rather than by position, so the key strings
				 * here must match encode exactly. An absent int key reads as 0 and an absent
				 * boolean as false.
				 */
				public saveRandomData(PacketBuffer buf)
				{
					CompoundNBT tag = buf.func_150793_b();

			      	pre_pokemon = tag.func_74762_e("pre_pokemon");
			      	pre_mob = tag.func_74762_e("pre_mob");
			      	pre_rocket = tag.func_74762_e("pre_rocket");
			      	pre_chest = tag.func_74762_e("pre_chest");

			      	pre_legend = tag.func_74762_e("pre_legend");
			      	pre_beast = tag.func_74762_e("pre_beast");
			      	pre_monschest = tag.func_74762_e("pre_monschest");
			      	can_hack = tag.func_74767_n("can_hack");
			      	
			      	pre_back_case = tag.func_74762_e("pre_back_case");
			      	pre_battery = tag.func_74762_e("pre_battery");
			      	pre_circuits = tag.func_74762_e("pre_circuits");
			      	pre_front_case = tag.func_74762_e("pre_front_case");
			      	pre_monitor = tag.func_74762_e("pre_monitor");
				}
					 
				/**
				 * Packs all fields into one compound tag, which is then written to the buffer as a
				 * single value.
				 */
				public static void encode(saveRandomData msg, PacketBuffer buf)
				{
					CompoundNBT tag = new CompoundNBT();

					tag.func_74768_a("pre_pokemon", msg.pre_pokemon);
					tag.func_74768_a("pre_mob", msg.pre_mob);
					tag.func_74768_a("pre_rocket", msg.pre_rocket);
					tag.func_74768_a("pre_chest", msg.pre_chest);

					tag.func_74768_a("pre_legend", msg.pre_legend);
					tag.func_74768_a("pre_beast", msg.pre_beast);
					tag.func_74768_a("pre_monschest", msg.pre_monschest);
					tag.func_74757_a("can_hack", msg.can_hack);
						         		
					tag.func_74768_a("pre_back_case", msg.pre_back_case);
					tag.func_74768_a("pre_battery", msg.pre_battery);
					tag.func_74768_a("pre_circuits", msg.pre_circuits);
					tag.func_74768_a("pre_front_case", msg.pre_front_case);
					tag.func_74768_a("pre_monitor", msg.pre_monitor);
					 
					buf.func_150786_a(tag);
				}
						 
				public static saveRandomData decode(PacketBuffer buf) 
				{ 
					return new saveRandomData(buf); 
				}
				
				public static void handle(saveRandomData message, Supplier<NetworkEvent.Context> context)
				{
					context.get().enqueueWork(() -> {
					// Stops unless the sender passes the permission check at level 2, so no
					// setting changes for players below that level.
					if(!context.get().getSender().func_211513_k(2)) { return; }
					Data.Server.World.setPrePokemon(context.get().getSender().func_71121_q().getWorldServer(), message.pre_pokemon);
					Data.Server.World.setPreMob(context.get().getSender().func_71121_q().getWorldServer(), message.pre_mob);
					Data.Server.World.setPreRocket(context.get().getSender().func_71121_q().getWorldServer(), message.pre_rocket);
					Data.Server.World.setPreChest(context.get().getSender().func_71121_q().getWorldServer(), message.pre_chest);
						 
					Data.Server.World.setPreLegend(context.get().getSender().func_71121_q().getWorldServer(), message.pre_legend);
					Data.Server.World.setPreBeast(context.get().getSender().func_71121_q().getWorldServer(), message.pre_beast);
					Data.Server.World.setPreMonschest(context.get().getSender().func_71121_q().getWorldServer(), message.pre_monschest);
					Data.Server.World.setCanHack(context.get().getSender().func_71121_q().getWorldServer(), message.can_hack);
								         		
					Data.Server.World.setPreBackCase(context.get().getSender().func_71121_q().getWorldServer(), message.pre_back_case);
					Data.Server.World.setPreBattery(context.get().getSender().func_71121_q().getWorldServer(), message.pre_battery);
					Data.Server.World.setPreCircuits(context.get().getSender().func_71121_q().getWorldServer(), message.pre_circuits);
					Data.Server.World.setPreFrontCase(context.get().getSender().func_71121_q().getWorldServer(), message.pre_front_case);
					Data.Server.World.setPreMonitor(context.get().getSender().func_71121_q().getWorldServer(), message.pre_monitor);
						 
					});
					context.get().setPacketHandled(true);
				}
			 }
			 
			/**
			 * Carries a list of item stacks. The sending side fills items, while the decoded
			 * instance on the server fills only listnbt, which is all the handler reads.
			 */
			public static class saveItemsRandomData {
				NonNullList<ItemStack> items;
				ListNBT listnbt;
				
				public saveItemsRandomData(NonNullList<ItemStack> items)
				{
					this.items = items;
				}
				
				public saveItemsRandomData(PacketBuffer buf)
				{
					CompoundNBT tag = buf.func_150793_b();
					// Type id 10 selects the list of compound entries stored under Items, the key
					// that ItemStackHelper writes in encode.
					listnbt = tag.func_150295_c("Items", 10);
				}
						 
				public static void encode(saveItemsRandomData msg, PacketBuffer buf)
				{
					// ItemStackHelper writes the non-empty stacks, each with its slot index, into
					// an Items list inside a fresh compound tag.
					buf.func_150786_a(ItemStackHelper.func_191282_a(new CompoundNBT(), msg.items));
				}
				
				public static saveItemsRandomData decode(PacketBuffer buf) 
				{ 
					return new saveItemsRandomData(buf); 
				}
				
				public static void handle(saveItemsRandomData message, Supplier<NetworkEvent.Context> context)
				{
					context.get().enqueueWork(() -> {
					// Same permission gate as saveRandomData; without it the item list is left
					// unchanged.
					if(!context.get().getSender().func_211513_k(2)) { return; }
					Data.Server.World.setRandomItems(context.get().getSender().func_71121_q().getWorldServer(), message.listnbt);
					});
					context.get().setPacketHandled(true);
				}
			 }
			 
			 /**
			  * Empty request for the sender's balances; answered with Client.updateBank carrying
			  * wallet and bank.
			  */
			 public static class updateBank {


				 public updateBank()
				 {
					 
				 }

				 public updateBank(PacketBuffer buf)
				 {
					
				 }
				 	
				 public static void encode(updateBank msg, PacketBuffer buf)
				 {

				 }
				 
				 public static updateBank decode(PacketBuffer buf) 
				 { 
					 return new updateBank(buf); 
				 }
				 
				 public static void handle(updateBank message, Supplier<NetworkEvent.Context> context)
				 {
					 context.get().enqueueWork(() -> {
					 Network.sendToClient(new Client.updateBank(
								
							Process.getWallet(context.get().getSender()),
							Data.Server.Player.Bank.getBank(context.get().getSender())
										
					 ), context.get().getSender());
						
					 });
					 context.get().setPacketHandled(true);
				 }
			 }
			 
			 /**
			  * Moves an amount from the sender's wallet into their bank account.
			  */
			 public static class deposit {
				 
				 int money;
				 
				 public deposit(int money)
				 {
					 this.money = money;
				 }
					 
				 public deposit(PacketBuffer buf)
				 {
					 this.money = buf.readInt();
				 }
				 	
				 public static void encode(deposit msg, PacketBuffer buf)
				 {
					 buf.writeInt(msg.money);
				 }
				 
				 public static deposit decode(PacketBuffer buf) 
				 { 
					 return new deposit(buf); 
				 }
				 
				 public static void handle(deposit message, Supplier<NetworkEvent.Context> context)
				 {
					 context.get().enqueueWork(() -> {
					 // A negative amount is refused, since it would turn the deposit into a
					 // withdrawal. The wallet must also cover the amount. Example: with a wallet
					 // of 50 and a bank of 10, depositing 30 gives 20 and 40, while depositing 60
					 // changes nothing.
					 if(message.money >= 0 && Process.getWalletServer(context.get().getSender()) >= message.money) {
						 // Wallet is debited before the bank is credited; both use values read in
						 // this same queued task.
						 Process.setMoney(context.get().getSender(), Process.getWalletServer(context.get().getSender())-message.money);
						 Data.Server.Player.Bank.setBank(context.get().getSender(), Data.Server.Player.Bank.getBank(context.get().getSender())+message.money); 
					 }
					 
					 });
					context.get().setPacketHandled(true);
				 }
			 }
					 
			 /**
			  * Mirror of deposit: moves an amount from the sender's bank account into their
			  * wallet.
			  */
			 public static class withdraw {
				 int money;
				 
				 public withdraw(int money)
				 {
					 this.money = money;
				 }
					 
				 public withdraw(PacketBuffer buf)
				 {
					 this.money = buf.readInt();
				 }
				 	
				 public static void encode(withdraw msg, PacketBuffer buf)
				 {
					 buf.writeInt(msg.money);
				 }
				 
				 public static withdraw decode(PacketBuffer buf) 
				 { 
					 return new withdraw(buf); 
				 }
				 
				 public static void handle(withdraw message, Supplier<NetworkEvent.Context> context)
				 {
					 context.get().enqueueWork(() -> {
					 // The bank must cover a non-negative amount. Example: with a bank of 40 and a
					 // wallet of 20, withdrawing 15 gives a bank of 25 and a wallet of 35.
					 if(message.money >= 0 && Data.Server.Player.Bank.getBank(context.get().getSender()) >= message.money) {
						 Data.Server.Player.Bank.setBank(context.get().getSender(), Data.Server.Player.Bank.getBank(context.get().getSender())-message.money); 
						 Process.setMoney(context.get().getSender(), Process.getWalletServer(context.get().getSender())+message.money);
					 }
					 
					 });
					 context.get().setPacketHandled(true);
				 }
			 }
			  
			 /**
			  * Sends bank money from the sender to another player named in the message.
			  */
			 public static class transfer {
				String name;
				int money;
				
				public transfer(String name, int money)
				{
					this.money = money;
					this.name = name;
				}
						 
				 public transfer(PacketBuffer buf)
			     {
			    	CompoundNBT tag = buf.func_150793_b();
			    	
			    	// Tag keys poke_bank and poke_name must match those written in encode.
			    	money = tag.func_74762_e("poke_bank");
			 		name = tag.func_74779_i("poke_name");
			    	 
			     }

				 public static void encode(transfer msg, PacketBuffer buf)
				 {
					CompoundNBT tag = new CompoundNBT();
					
					tag.func_74778_a("poke_name", msg.name);
				 	tag.func_74768_a("poke_bank", msg.money);
				 	 
				 	buf.func_150786_a(tag);
				 }
							 
				 public static transfer decode(PacketBuffer buf) 
				 { 
					  return new transfer(buf); 
				 }
						 
				 public static void handle(transfer message, Supplier<NetworkEvent.Context> context)
				 {
					 context.get().enqueueWork(() -> {
					 // All four conditions must hold: a non-negative amount, a sender bank that
					 // covers it, a target name different from the sender's own, and a player with
					 // that name present in the sender's world. Players in other worlds are not
					 // found by getPlayerEntityByName.
					 if(message.money >= 0 && Data.Server.Player.Bank.getBank(context.get().getSender()) >= message.money && !message.name.equals(context.get().getSender().func_200200_C_().getString()) && Network.getPlayerEntityByName(context.get().getSender().func_71121_q(), message.name) != null) {
						 
						 // The sender's bank is debited first. The target is then looked up again
						 // by name and credited with the same amount, so the two balances change
						 // together.
						 Data.Server.Player.Bank.setBank(context.get().getSender(), Data.Server.Player.Bank.getBank(context.get().getSender())-message.money);
						 Data.Server.Player.Bank.setBank(Network.getPlayerEntityByName(context.get().getSender().func_71121_q(), message.name), Data.Server.Player.Bank.getBank(Network.getPlayerEntityByName(context.get().getSender().func_71121_q(), message.name))+message.money);


					 }
					 
					 });
					 context.get().setPacketHandled(true);
				 }
			 }
			 
			 /**
			  * Carries the target player's name, whether the held item breaks, whether the attempt
			  * succeeded, and an amount of money. Its keys use mixed case, so encode and the
			  * buffer constructor must spell them identically.
			  */
			 public static class GetHack {
			 		String name;
			 		boolean isBroken;
			 		boolean succ;
			 		int money;
			 	
			 		public GetHack(String name, boolean isBroken, boolean succ, int money)
			 		{
			 			this.name = name;
			 			this.isBroken = isBroken;
			 			this.succ = succ;
			 			this.money = money;
			 		}
			 				 
			 		public GetHack(PacketBuffer buf)
			 		{
			 			CompoundNBT tag = buf.func_150793_b();
			 	    	 
			 	    	name = tag.func_74779_i("nAme");
			 	    	isBroken = tag.func_74767_n("broKen");
			 	    	succ = tag.func_74767_n("sUcc");
			 	    	money = tag.func_74762_e("moNey");

			 		}
			 					
			 		public static void encode(GetHack msg, PacketBuffer buf)
			 		{
			 			CompoundNBT tag = new CompoundNBT();
			 			tag.func_74778_a("nAme", msg.name);
			 			tag.func_74757_a("broKen", msg.isBroken);
			 			tag.func_74757_a("sUcc", msg.succ);
			 			tag.func_74768_a("moNey", msg.money);

			 			buf.func_150786_a(tag);
			 		}
			 					 
			 		public static GetHack decode(PacketBuffer buf) 
			 		{ 
			 			return new GetHack(buf); 
			 		}
			 				
			 		public static void handle(GetHack message, Supplier<NetworkEvent.Context> context)
			 		{
			 			context.get().enqueueWork(() -> {
			 			// Nothing happens unless the world's can_hack setting is on, the same flag
			 			// sent to clients in callRandomData.
			 			if(Data.Server.World.getCanHack(context.get().getSender().func_71121_q())) {
			 				
			 				// The payout branch needs a reported success and a target present in
			 				// the sender's world; the breakage branch below runs independently of
			 				// it.
			 				if(message.succ && Network.getPlayerEntityByName(context.get().getSender().func_71121_q(), message.name) != null) {
				 				// rand lies in 1..100, so rand > 95 covers 96..100, a 5 in 100
				 				// chance of opening the target's ender chest instead of moving
				 				// money.
				 				int rand = context.get().getSender().func_71121_q().func_201674_k().nextInt(100)+1;
				 				
				 				if(rand > 95) {
			 						// No money - open the target's ender chest instead
								        
			 						EnderChestInventory inventoryenderchest = Network.getPlayerEntityByName(context.get().getSender().func_71121_q(), message.name).func_71005_bN();
			 						 
								    // Same container construction as GetEnder, but over the
								    // target's ender chest inventory, opened for the sender.
								    context.get().getSender().func_213829_a( new SimpleNamedContainerProvider((windowId, playerInventory, player) -> {
									
								    	return ChestContainer.func_216992_a(windowId, playerInventory, inventoryenderchest);
								    }, new TranslationTextComponent("container.enderchest")));

								    context.get().getSender().func_195066_a(Stats.field_188090_X);
								    
				 				} else {
				 					// Money get
				 					if(message.money >= 0 && Data.Server.Player.Bank.getBank(Network.getPlayerEntityByName(context.get().getSender().func_71121_q(), message.name)) >= message.money) {
				 						// Money goes from the target's bank to the sender's, only
				 						// when the amount is non-negative and the target's bank
				 						// covers it. Example: target bank 100 and money 40 leave
				 						// the target with 60 and add 40 to the sender.
				 						Data.Server.Player.Bank.setBank(context.get().getSender(), Data.Server.Player.Bank.getBank(context.get().getSender())+message.money); 
				 						Data.Server.Player.Bank.setBank(Network.getPlayerEntityByName(context.get().getSender().func_71121_q(), message.name), Data.Server.Player.Bank.getBank(Network.getPlayerEntityByName(context.get().getSender().func_71121_q(), message.name))-message.money);
				 					}

				 				}
			 				}
			 				
			 				// Breakage clears the main-hand stack and returns four of the five
			 				// part items, chosen at random.
			 				if(message.isBroken) {
				 				// Break item
				 				context.get().getSender().func_184614_ca().func_190920_e(-1);
				 				
				 				// Give back all parts except one random
				 				int rand = context.get().getSender().func_71121_q().func_201674_k().nextInt(5);
				 				// Copied into an ArrayList because the list from Arrays.asList is
				 				// fixed-size and would reject the remove below.
				 				List<Item> items = new ArrayList<Item> ( Arrays.asList(Objects.Items.battery,
					 																		Objects.Items.back_case,
					 																		Objects.Items.circuits,
					 																		Objects.Items.front_case,
					 																		Objects.Items.monitor
					 																	  )
				 				);
				 				// remove(int) drops by index, not by value. Example: rand 2
				 				// removes circuits, so battery, back_case, front_case and monitor
				 				// are given back.
				 				items.remove(rand);
				 				
				 				// Each remaining part is given as a single item added to the
				 				// sender's inventory.
				 				for (Item i : items) {
				 					context.get().getSender().field_71071_by.func_70441_a(new ItemStack(i, 1));
				 				}
		 				        
				 				// Plays a block-category sound at the sender's position with
				 				// volume 0.7 and pitch 1.0, passing the sender as the source
				 				// player.
				 				context.get().getSender().func_71121_q().func_184148_a(
				        				context.get().getSender(), 
				        				context.get().getSender().func_226277_ct_(), 
				        				context.get().getSender().func_226278_cu_(), 
				        				context.get().getSender().func_226281_cx_(), 
				        				SoundEvents.field_187635_cQ, 
				        				SoundCategory.BLOCKS, 
				        				0.7F,
				        				1.0F
				        		);
			 				}
			 			}
						 
			 			});
			 			context.get().setPacketHandled(true);
			 		}
			 }
			
			/**
			 * Sets the Poke name on a block's tile entity and switches that block's ENABLED
			 * property on.
			 */
			public static class SetPokeFixedState {
				private final BlockPos pos;
				private final String pokeName;
		
				public SetPokeFixedState(BlockPos pos, String name) {
					this.pos = pos;
					this.pokeName = name;
				}
		
				/**
				 * Reads fields in encode's order, position first and then a string limited to
				 * 32767 characters.
				 */
				public SetPokeFixedState(PacketBuffer buf) {
				    this.pos = buf.func_179259_c();
				    this.pokeName = buf.func_150789_c(32767);
				  }
	
				public static void encode(SetPokeFixedState msg, PacketBuffer buf) {
				    buf.func_179255_a(msg.pos);
				    buf.func_180714_a(msg.pokeName);
				}
	
				public static SetPokeFixedState decode(PacketBuffer buf) {
					return(new SetPokeFixedState(buf));
				}
				public static void handle(SetPokeFixedState message, Supplier<NetworkEvent.Context> context) {
					// Ensure that the work is done on the main thread
					final NetworkEvent.Context ctx = context.get();
					ctx.enqueueWork(() -> {
				      ServerPlayerEntity sender = ctx.getSender();
				      // With no sending player there is no world to act on, so the task ends.
				      if (sender == null) { return; }
				      			      
				      World world = sender.field_70170_p;
				      // Check if the position is actually loaded!
				      if (!world.func_195588_v(message.pos)) { return; }
				      BlockState state = world.func_180495_p(message.pos);
				      
				      if(state.func_177230_c() instanceof Objects.PokeFixed)
				      {
				       // Flag 3 both updates neighbours and sends the change to clients. The
				       // property is only set when the block is a PokeFixed, because another block
				       // type would not have ENABLED.
				       world.func_180501_a(message.pos, state.func_206870_a(Objects.PokeFixed.ENABLED, true), 3);
				      }
				      						      
				      // The tile entity is checked on its own, independent of the block check
				      // above; the name is only stored when it is the PokeFixed tile entity.
				      TileEntity te = world.func_175625_s(message.pos);
				      if(te instanceof Objects.PokeFixed.TileEntityPokeFixed)
				      {
				    	((Objects.PokeFixed.TileEntityPokeFixed)te).setSelectedPokeName(message.pokeName);
				      }
					});
				    ctx.setPacketHandled(true);
				}
			}

	};
		 
	/**
	 * Messages the server sends to the client; their handlers update the client-side Data state.
	 */
	protected static class Client {

		
		/**
		 * Reply to Server.callRandomData; it uses the same thirteen fields and tag keys as
		 * Server.saveRandomData.
		 */
		public static class callRandomData {
			int pre_pokemon;
			int pre_mob;
			int pre_rocket;
			int pre_chest;
			
			int pre_legend;
			int pre_beast;
			int pre_monschest;
			int pre_back_case;
			
			int pre_battery;
			int pre_circuits;
			int pre_front_case;
			int pre_monitor;
			boolean can_hack;
			 
			public callRandomData(int pre_pokemon, int pre_mob, int pre_rocket, int pre_chest, int pre_legend, int pre_beast, int pre_monschest, boolean can_hack, int pre_back_case, int pre_battery, int pre_circuits, int pre_front_case, int pre_monitor)
			{
			 this.pre_pokemon = pre_pokemon;
			 this.pre_mob = pre_mob;
			 this.pre_rocket = pre_rocket;
			 this.pre_chest = pre_chest;
			 
			 this.pre_legend = pre_legend;
			 this.pre_beast = pre_beast;
			 this.pre_monschest = pre_monschest;
			 this.can_hack = can_hack;
			 
			 this.pre_back_case = pre_back_case;
			 this.pre_battery = pre_battery;
			 this.pre_circuits = pre_circuits;
			 this.pre_front_case = pre_front_case;
			 this.pre_monitor = pre_monitor;
			 
			}
			
			 
			/**
			 * Fields are read by key, so the keys must match encode below and those used by
			 * Server.saveRandomData for the same settings.
			 */
			public callRandomData(PacketBuffer buf)
			{
			 CompoundNBT tag = buf.func_150793_b();

			 pre_pokemon = tag.func_74762_e("pre_pokemon");
			 pre_mob = tag.func_74762_e("pre_mob");
			 pre_rocket = tag.func_74762_e("pre_rocket");
			 pre_chest = tag.func_74762_e("pre_chest");

			 pre_legend = tag.func_74762_e("pre_legend");
			 pre_beast = tag.func_74762_e("pre_beast");
			 pre_monschest = tag.func_74762_e("pre_monschest");
			 can_hack = tag.func_74767_n("can_hack");
		      	
		     pre_back_case = tag.func_74762_e("pre_back_case");
		     pre_battery = tag.func_74762_e("pre_battery");
		     pre_circuits = tag.func_74762_e("pre_circuits");
			 pre_front_case = tag.func_74762_e("pre_front_case");
			 pre_monitor = tag.func_74762_e("pre_monitor");
			}
		 
			public static void encode(callRandomData msg, PacketBuffer buf)
			{
			 CompoundNBT tag = new CompoundNBT();

			 tag.func_74768_a("pre_pokemon", msg.pre_pokemon);
			 tag.func_74768_a("pre_mob", msg.pre_mob);
			 tag.func_74768_a("pre_rocket", msg.pre_rocket);
			 tag.func_74768_a("pre_chest", msg.pre_chest);

			 tag.func_74768_a("pre_legend", msg.pre_legend);
			 tag.func_74768_a("pre_beast", msg.pre_beast);
			 tag.func_74768_a("pre_monschest", msg.pre_monschest);
			 tag.func_74757_a("can_hack", msg.can_hack);
					         		
			 tag.func_74768_a("pre_back_case", msg.pre_back_case);
			 tag.func_74768_a("pre_battery", msg.pre_battery);
			 tag.func_74768_a("pre_circuits", msg.pre_circuits);
			 tag.func_74768_a("pre_front_case", msg.pre_front_case);
			 tag.func_74768_a("pre_monitor", msg.pre_monitor);
						 
			 buf.func_150786_a(tag);
			}
						 
			public static callRandomData decode(PacketBuffer buf) 
			{ 
			  return new callRandomData(buf); 
			}
				
			/**
			 * Copies each received value into the static Data.Client.World fields that the client
			 * reads later.
			 */
			public static void handle(callRandomData message, Supplier<NetworkEvent.Context> context)
			{
			 Data.Client.World.pre_pokemon =  message.pre_pokemon;
			 Data.Client.World.pre_mob =  message.pre_mob;
			 Data.Client.World.pre_rocket = message.pre_rocket;
			 Data.Client.World.pre_chest = message.pre_chest;
						 
			 Data.Client.World.pre_legend = message.pre_legend;
			 Data.Client.World.pre_beast = message.pre_beast;
			 Data.Client.World.pre_monschest = message.pre_monschest;
			 Data.Client.World.can_hack = message.can_hack;
								         		
			 Data.Client.World.pre_back_case = message.pre_back_case;
			 Data.Client.World.pre_battery = message.pre_battery;
			 Data.Client.World.pre_circuits = message.pre_circuits;
			 Data.Client.World.pre_front_case = message.pre_front_case;
			 Data.Client.World.pre_monitor =  message.pre_monitor;				 
						 
			 context.get().setPacketHandled(true);
			}
		}
		 

		 
		/**
		 * Reply to Server.updateBank carrying the sender's wallet and bank balances.
		 */
		public static class updateBank {
			int money;
			int bank;

			public updateBank(int money, int bank)
				 {
					 this.money = money;
					 this.bank = bank;	 
				 }

				 /**
				  * Keys money and bank must match encode; a missing key reads back as 0.
				  */
				 public updateBank(PacketBuffer buf)
				 {
					CompoundNBT tag = buf.func_150793_b();
				    	 
				    money = tag.func_74762_e("money");
				    bank = tag.func_74762_e("bank");
				 }
				 	
				 public static void encode(updateBank msg, PacketBuffer buf)
				 {
					CompoundNBT tag = new CompoundNBT();
					tag.func_74768_a("money", msg.money);
				 	tag.func_74768_a("bank", msg.bank);
				 	 
				 	buf.func_150786_a(tag);
				 }
				 
				 public static updateBank decode(PacketBuffer buf) 
				 { 
					  return new updateBank(buf); 
				 }
				 
				 /**
				  * Stores both balances on the client through Data.Client.Player.
				  */
				 public static void handle(updateBank message, Supplier<NetworkEvent.Context> context)
				 {
					 Data.Client.Player.setWallet(message.money);
					 Data.Client.Player.setBank(message.bank);
						
					 context.get().setPacketHandled(true);
				 }
			 } 
		 
		/**
		 * Empty message whose handler closes whatever screen the client has open.
		 */
		public static class closeGui {


			 public closeGui()
			 {
				 
			 }

			 public closeGui(PacketBuffer buf)
			 {
				
			 }
			 	
			 public static void encode(closeGui msg, PacketBuffer buf)
			 {

			 }
			 
			 public static closeGui decode(PacketBuffer buf) 
			 { 
				 return new closeGui(buf); 
			 }
			 
			 public static void handle(closeGui message, Supplier<NetworkEvent.Context> context)
			 {
				 // Queued onto the client's main thread, where screens and mouse state are
				 // managed.
				 context.get().enqueueWork(() -> {
				 // Showing a null screen closes the current one, and the mouse is then grabbed
				 // again for normal play.
				 Minecraft.func_71410_x().func_147108_a(null);
				 Minecraft.func_71410_x().field_71417_B.func_198034_i();
					
				 });
				 context.get().setPacketHandled(true);
			 }
	}
	
	};

	

	/**
	 * Registers every message on the channel. Ids follow call order, from GetPC at 0 to
	 * SetPokeFixedState at 15, so inserting or reordering a line shifts the ids of every later
	 * message. The client and server must therefore run the same sequence.
	 */
	public static void registers()
	{
		DISPATCHER.registerMessage(PACKET_ID++, Server.GetPC.class, Server.GetPC::encode, Server.GetPC::decode, Server.GetPC::handle);
		DISPATCHER.registerMessage(PACKET_ID++, Server.GetEnder.class, Server.GetEnder::encode, Server.GetEnder::decode, Server.GetEnder::handle);
		DISPATCHER.registerMessage(PACKET_ID++, Server.GetTrade.class, Server.GetTrade::encode, Server.GetTrade::decode, Server.GetTrade::handle);
		DISPATCHER.registerMessage(PACKET_ID++, Server.GetHeal.class, Server.GetHeal::encode, Server.GetHeal::decode, Server.GetHeal::handle);
		
		

		DISPATCHER.registerMessage(PACKET_ID++, Server.callRandomData.class, Server.callRandomData::encode, Server.callRandomData::decode, Server.callRandomData::handle);
		DISPATCHER.registerMessage(PACKET_ID++, Client.callRandomData.class, Client.callRandomData::encode, Client.callRandomData::decode, Client.callRandomData::handle);
		DISPATCHER.registerMessage(PACKET_ID++, Server.saveRandomData.class, Server.saveRandomData::encode, Server.saveRandomData::decode, Server.saveRandomData::handle);
		DISPATCHER.registerMessage(PACKET_ID++, Server.saveItemsRandomData.class, Server.saveItemsRandomData::encode, Server.saveItemsRandomData::decode, Server.saveItemsRandomData::handle);
		
		DISPATCHER.registerMessage(PACKET_ID++, Server.updateBank.class, Server.updateBank::encode, Server.updateBank::decode, Server.updateBank::handle);
		DISPATCHER.registerMessage(PACKET_ID++, Client.updateBank.class, Client.updateBank::encode, Client.updateBank::decode, Client.updateBank::handle);
		
		DISPATCHER.registerMessage(PACKET_ID++, Server.deposit.class, Server.deposit::encode, Server.deposit::decode, Server.deposit::handle);
		
		DISPATCHER.registerMessage(PACKET_ID++, Server.withdraw.class, Server.withdraw::encode, Server.withdraw::decode, Server.withdraw::handle);
		DISPATCHER.registerMessage(PACKET_ID++, Server.transfer.class, Server.transfer::encode, Server.transfer::decode, Server.transfer::handle);
		
		DISPATCHER.registerMessage(PACKET_ID++, Server.GetHack.class, Server.GetHack::encode, Server.GetHack::decode, Server.GetHack::handle);
		
		DISPATCHER.registerMessage(PACKET_ID++, Client.closeGui.class, Client.closeGui::encode, Client.closeGui::decode, Client.closeGui::handle);
		
		DISPATCHER.registerMessage(PACKET_ID++, Server.SetPokeFixedState.class, Server.SetPokeFixedState::encode, Server.SetPokeFixedState::decode, Server.SetPokeFixedState::handle);
	}
	

	public static SimpleChannel get() {
		return DISPATCHER;
	}
	
	
	/**
	 * Sends through the target player's own network connection in the play-to-client direction;
	 * handled by a Client message class registered above.
	 */
	public static <MSG> void sendToClient(MSG message, ServerPlayerEntity player)
	{
	     DISPATCHER.sendTo(message, player.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
	}
	
	/**
	 * Client-side helper; the message must be one of the Server classes so the server has a
	 * matching handler.
	 */
	public static <MSG> void sendToServer(MSG message)
	{
	     DISPATCHER.sendToServer(message);
	}
	
	/**
	 * Scans the given world's player list in order and returns the first player whose name equals
	 * name exactly, case included. Returns null when none matches, including when the player is in
	 * another world.
	 */
	@Nullable
	public static ServerPlayerEntity getPlayerEntityByName(ServerWorld world, String name)
	{
	    for (int i = 0; i < world.func_217369_A().size(); ++i)
	    {
	        ServerPlayerEntity player = world.func_217369_A().get(i);

	        if (name.equals(player.func_195047_I_()))
	        {
	            return player;
	        }
	    }
	    return null;
	}
}

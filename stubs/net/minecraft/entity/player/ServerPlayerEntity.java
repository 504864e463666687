// Stand-in for Minecraft's ServerPlayerEntity: a player in a world, with its inventory, ender chest, health,
// stats, Forge persistent data, open container and permission level.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;

import net.minecraft.inventory.EnderChestInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity {

	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler();
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final World field_70170_p;
	public final Map<ResourceLocation, Integer> stats = new HashMap<>();
	public Container openContainer;
	public ITextComponent openContainerTitle;
	public double x, y, z;
	public int permissionLevel;
	private final String name;
	private final EnderChestInventory enderChest = new EnderChestInventory();
	private final CompoundNBT persistentData = new CompoundNBT();
	private float health = 20.0F;
	private int windowId;

	public ServerPlayerEntity(ServerWorld world, String name)
	{
		this.field_70170_p = world;
		this.name = name;
		world.func_217369_A().add(this);
	}

	public ServerWorld func_71121_q()
	{
		return (ServerWorld)field_70170_p;
	}

	public String func_195047_I_()
	{
		return name;
	}

	public boolean func_211513_k(int level)
	{
		return permissionLevel >= level;
	}

	public ITextComponent func_200200_C_()
	{
		return () -> name;
	}

	public CompoundNBT getPersistentData()
	{
		return persistentData;
	}

	public EnderChestInventory func_71005_bN()
	{
		return enderChest;
	}

	public OptionalInt func_213829_a(INamedContainerProvider provider)
	{
		Container container = provider == null ? null : provider.createMenu(windowId + 1, field_71071_by, this);
		if (container == null) {
			return OptionalInt.empty();
		}
		openContainer = container;
		openContainerTitle = provider.getDisplayName();
		// Window ids here grow without limit; Minecraft wraps them as id % 100 + 1.
		return OptionalInt.of(++windowId);
	}

	public void func_195066_a(ResourceLocation stat)
	{
		stats.merge(stat, 1, Integer::sum);
	}

	public ItemStack func_184614_ca()
	{
		return field_71071_by.func_70301_a(0);
	}

	public double func_226277_ct_()
	{
		return x;
	}

	public double func_226278_cu_()
	{
		return y;
	}

	public double func_226281_cx_()
	{
		return z;
	}

	public float func_110143_aJ()
	{
		return health;
	}

	public void func_70606_j(float health)
	{
		// Stores health unclamped, unlike Minecraft, which clamps it between 0 and the maximum.
		this.health = health;
	}

	public float func_110138_aP()
	{
		// Fixed at 20 here; Minecraft reads max health from the player's attribute.
		return 20.0F;
	}
}

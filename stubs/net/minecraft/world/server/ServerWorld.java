// Stand-in for Minecraft's ServerWorld: a world with its players and saved data.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World {

	/**
	 * Filled only through the returned list, not by players joining.
	 */
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

	public List<ServerPlayerEntity> func_217369_A()
	{
		return players;
	}

	public DimensionSavedDataManager func_217481_x()
	{
		return savedData;
	}

	public ServerWorld getWorldServer()
	{
		return this;
	}
}

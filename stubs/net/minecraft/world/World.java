// Stand-in for Minecraft's World: block states and tile entities in memory, a Random and the sounds played.
// A position counts as loaded until its chunk is unloaded.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockReader {

	private static final BlockState AIR = new Block(null).func_176223_P();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public Random rand = new Random();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final Set<BlockPos> unloadedChunks = new HashSet<>();

	public void unloadChunk(BlockPos pos)
	{
		unloadedChunks.add(new BlockPos(pos.x >> 4, 0, pos.z >> 4));
	}

	public boolean func_195588_v(BlockPos pos)
	{
		return !unloadedChunks.contains(new BlockPos(pos.x >> 4, 0, pos.z >> 4));
	}

	public BlockState func_180495_p(BlockPos pos)
	{
		return states.getOrDefault(pos, AIR);
	}

	/**
	 * Flags are ignored and true is always returned; Minecraft uses flags for updates and can
	 * return false.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags)
	{
		Block old = func_180495_p(pos).func_177230_c();
		states.put(pos, state);
		if (old != state.func_177230_c()) {
			tileEntities.remove(pos);
			if (state.func_177230_c().hasTileEntity(state)) {
				tileEntities.put(pos, state.func_177230_c().createTileEntity(state, this));
			}
		}
		return true;
	}

	public TileEntity func_175625_s(BlockPos pos)
	{
		return tileEntities.get(pos);
	}

	public Random func_201674_k()
	{
		return rand;
	}

	/**
	 * Only records the sound; nothing is played or sent.
	 */
	public void func_184148_a(ServerPlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch)
	{
		sounds.add(sound);
	}
}

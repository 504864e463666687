// Stand-in for Minecraft's IContainerProvider: makes the container that a player opens.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;

public interface IContainerProvider {

	Container createMenu(int windowId, PlayerInventory playerInventory, ServerPlayerEntity player);
}

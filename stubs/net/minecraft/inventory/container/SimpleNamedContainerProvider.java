// Stand-in for Minecraft's SimpleNamedContainerProvider.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;

public class SimpleNamedContainerProvider implements INamedContainerProvider {

	private final IContainerProvider provider;
	private final ITextComponent title;

	public SimpleNamedContainerProvider(IContainerProvider provider, ITextComponent title)
	{
		this.provider = provider;
		this.title = title;
	}

	public Container createMenu(int windowId, PlayerInventory playerInventory, ServerPlayerEntity player)
	{
		return provider.createMenu(windowId, playerInventory, player);
	}

	public ITextComponent getDisplayName()
	{
		return title;
	}
}

// Stand-in for Minecraft's INamedContainerProvider: a container provider with the title of its window.
package net.minecraft.inventory.container;

import net.minecraft.util.text.ITextComponent;

public interface INamedContainerProvider extends IContainerProvider {

	ITextComponent getDisplayName();
}

// Stand-in for Minecraft's Container: what a player has open.
package net.minecraft.inventory.container;

public abstract class Container {
}

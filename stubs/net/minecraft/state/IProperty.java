// Stand-in for Minecraft's IProperty: a key of a block state.
package net.minecraft.state;

public interface IProperty<T> {
}

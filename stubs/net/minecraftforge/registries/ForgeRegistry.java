// Stand-in for Forge's registry of one type of entry: entries by their registry names.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> {

	public final Class<?> type;
	private final Map<ResourceLocation, V> entries = new HashMap<>();

	public ForgeRegistry(Class<?> type)
	{
		this.type = type;
	}

	@SafeVarargs
	public final void registerAll(V... values)
	{
		for (V value : values) {
			entries.put(((ForgeRegistryEntry<?>)value).getRegistryName(), value);
		}
	}

	public V getValue(ResourceLocation name)
	{
		return entries.get(name);
	}
}

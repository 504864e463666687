// Stand-in for Forge's ForgeRegistryEntry: an entry's registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {

	private ResourceLocation registryName;

	/**
	 * Renaming is allowed, unlike Forge, which throws.
	 */
	@SuppressWarnings("unchecked")
	public final V setRegistryName(String modID, String name)
	{
		registryName = new ResourceLocation(modID, name);
		return (V)this;
	}

	public final ResourceLocation getRegistryName()
	{
		return registryName;
	}
}

// Stand-in for Forge's NetworkRegistry: builds a channel.
package net.minecraftforge.fml.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {

	/**
	 * Every argument is ignored; Forge uses them for naming and version checks.
	 */
	public static class ChannelBuilder {

		public static ChannelBuilder named(ResourceLocation name)
		{
			return new ChannelBuilder();
		}

		public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted)
		{
			return this;
		}

		public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted)
		{
			return this;
		}

		public ChannelBuilder networkProtocolVersion(Supplier<String> version)
		{
			return this;
		}

		public SimpleChannel simpleChannel()
		{
			return new SimpleChannel();
		}
	}
}

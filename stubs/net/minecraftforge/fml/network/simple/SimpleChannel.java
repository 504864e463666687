// Stand-in for Forge's SimpleChannel: encodes a message with its index, decodes it by that index and handles it.
// One process plays both ends: sendToServer's sender is the player the client is connected as; sendTo has none.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SimpleChannel {

	private final Map<Class<?>, Integer> indices = new HashMap<>();
	private final Map<Integer, BiConsumer> encoders = new HashMap<>();
	private final Map<Integer, Function<PacketBuffer, ?>> decoders = new HashMap<>();
	private final Map<Integer, BiConsumer> handlers = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler)
	{
		indices.put(type, index);
		encoders.put(index, encoder);
		decoders.put(index, decoder);
		handlers.put(index, handler);
	}

	public <MSG> void sendToServer(MSG message)
	{
		deliver(message, Minecraft.func_71410_x().connectedAs);
	}

	// Manager and direction are ignored.
	public <MSG> void sendTo(MSG message, NetworkManager manager, NetworkDirection direction)
	{
		deliver(message, null);
	}

	// Encodes, then at once decodes and handles on the calling thread; Forge sends the bytes over
	// the connection instead.
	private void deliver(Object message, ServerPlayerEntity sender)
	{
		int index = indices.get(message.getClass());
		PacketBuffer buf = new PacketBuffer();
		buf.writeInt(index);
		encoders.get(index).accept(message, buf);
		int received = buf.readInt();
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		handlers.get(received).accept(decoders.get(received).apply(buf), (Supplier<NetworkEvent.Context>)() -> context);
	}
}

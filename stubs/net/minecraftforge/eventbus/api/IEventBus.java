// Stand-in for Forge's mod event bus: delivers a registry event to the listeners of its type.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.event.RegistryEvent;

public class IEventBus {

	private final Map<Class<?>, List<Consumer<Object>>> listeners = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <E> void addGenericListener(Class<?> type, Consumer<E> listener)
	{
		listeners.computeIfAbsent(type, key -> new ArrayList<>()).add((Consumer<Object>)listener);
	}

	public void post(RegistryEvent.Register<?> event)
	{
		for (Consumer<Object> listener : listeners.getOrDefault(event.getGenericType(), new ArrayList<>())) {
			listener.accept(event);
		}
	}
}

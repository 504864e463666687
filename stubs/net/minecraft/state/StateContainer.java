// Stand-in for Minecraft's StateContainer: the base state of a block, with every property it was built with.
package net.minecraft.state;

import java.util.HashMap;
import java.util.Map;

public class StateContainer<O, S> {

	private final S baseState;

	public StateContainer(S baseState)
	{
		this.baseState = baseState;
	}

	public S func_177621_b()
	{
		return baseState;
	}

	public static class Builder<O, S> {

		public final Map<IProperty<?>, Object> values = new HashMap<>();

		public Builder<O, S> func_206894_a(IProperty<?>... properties)
		{
			for (IProperty<?> property : properties) {
				values.put(property, null);
			}
			return this;
		}
	}
}

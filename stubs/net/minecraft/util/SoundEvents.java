// Stand-in for Minecraft's SoundEvents: the item-break sound.
package net.minecraft.util;

public class SoundEvents {

	public static final SoundEvent field_187635_cQ = new SoundEvent();
}

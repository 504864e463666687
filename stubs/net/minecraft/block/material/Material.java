// Stand-in for Minecraft's Material: only the one that the mod names.
package net.minecraft.block.material;

public class Material {

	public static final Material field_151576_e = new Material();
}

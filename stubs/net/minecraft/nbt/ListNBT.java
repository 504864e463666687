// Stand-in for Minecraft's ListNBT: here only lists of compound tags (type 10) are made.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<CompoundNBT> {
}

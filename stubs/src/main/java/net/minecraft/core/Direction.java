// Minecraft stand-in.
package net.minecraft.core;

public enum Direction {
	NORTH, SOUTH, WEST, EAST
}

// Minecraft stand-in.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int KEY_C = 67;
	public static final int KEY_NUMPAD1 = 321;
}

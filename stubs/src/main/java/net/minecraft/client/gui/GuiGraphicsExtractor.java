// Minecraft stand-in: it records each text drawn, for the host to print.
package net.minecraft.client.gui;

import java.util.*;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class GuiGraphicsExtractor {
	public final List<String> drawn = new ArrayList<>();
	private final Matrix3x2fStack pose = new Matrix3x2fStack(4);

	public Matrix3x2fStack pose() {
		return pose;
	}

	public void text(Font font, String text, int x, int y, int color) {
		Vector2f at = pose.transformPosition(x, y, new Vector2f());
		drawn.add(String.format("\"%s\" at %.1f, %.1f colour %08X", text, at.x, at.y, color));
	}
}

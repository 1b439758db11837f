// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;

public class SignEditScreen extends Screen {
	/**
	 * The title is null here, unlike Minecraft's sign editing screen, which has one.
	 */
	public SignEditScreen() {
		super(null);
	}
}

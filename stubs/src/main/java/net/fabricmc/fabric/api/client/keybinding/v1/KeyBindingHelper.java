// Fabric API stand-in.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.client.KeyMapping;

public final class KeyBindingHelper {
	/**
	 * Returns the mapping unregistered; Fabric API adds it to the game's keys.
	 */
	public static KeyMapping registerKeyBinding(KeyMapping keyMapping) {
		return keyMapping;
	}
}

/*
 * Builds a key mapping from a name, key code and category, registers it through Fabric's helper
 * and returns it for polling.
 */
package com.nortato.cs.core.api.keybind;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.KeyMapping;

public class NortatoKeyBindingRegistry {
	public static KeyMapping register(String name, int keyCode, KeyMapping.Category category) {
		return KeyBindingHelper.registerKeyBinding(new KeyMapping(name, keyCode, category));
	}
}

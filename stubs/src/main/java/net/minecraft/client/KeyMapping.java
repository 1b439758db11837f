// Minecraft stand-in: the host presses and releases a key code through set.
package net.minecraft.client;

import java.util.*;

import net.minecraft.resources.Identifier;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final int keyCode;
	private boolean down;
	private int clickCount;

	public KeyMapping(String name, int keyCode, Category category) {
		this.keyCode = keyCode;
		ALL.add(this);
	}

	/**
	 * A press also counts a click here; in Minecraft only click does that.
	 */
	public static void set(int keyCode, boolean down) {
		for (KeyMapping mapping : ALL) {
			if (mapping.keyCode == keyCode) {
				mapping.down = down;
				if (down)
					mapping.clickCount++;
			}
		}
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public boolean isDown() {
		return down;
	}

	public record Category(Identifier id) {
		public static Category register(Identifier id) {
			return new Category(id);
		}
	}
}

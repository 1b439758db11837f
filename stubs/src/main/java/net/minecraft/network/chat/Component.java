// Minecraft stand-in: LANGUAGE holds the language strings that the host loads.
package net.minecraft.network.chat;

import java.util.*;

public class Component {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String key;
	private final Object[] args;

	private Component(String key, Object[] args) {
		this.key = key;
		this.args = args;
	}

	public static Component translatable(String key, Object... args) {
		return new Component(key, args);
	}

	public static Component literal(String text) {
		return new Component(text, null);
	}

	public String getString() {
		// Bad formats or too few args throw here, where Minecraft shows the raw text.
		return args == null ? key : String.format(LANGUAGE.getOrDefault(key, key), args);
	}
}

// Minecraft stand-in: name is what the game shows for it.
package net.minecraft.world.item;

public class Item {
	final String name;

	public Item(String name) {
		this.name = name;
	}
}

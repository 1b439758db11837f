// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public record ItemStack(Item getItem) {
	public static final ItemStack EMPTY = new ItemStack(null);

	public boolean isEmpty() {
		return getItem == null;
	}

	public Component getItemName() {
		// Throws on EMPTY here; Minecraft gives the air item's name.
		return Component.literal(getItem.name);
	}
}

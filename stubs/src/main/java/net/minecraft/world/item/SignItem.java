// Minecraft stand-in.
package net.minecraft.world.item;

public class SignItem extends Item {
	public SignItem() {
		// Always Oak Sign here, unlike Minecraft, where the name follows the sign's wood.
		super("Oak Sign");
	}
}

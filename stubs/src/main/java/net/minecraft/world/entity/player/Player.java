// Minecraft stand-in: the host sets its fields.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
	public Direction direction = Direction.NORTH;
	public BlockPos position = new BlockPos(0, 64, 0);
	public boolean crouching;
	public ItemStack held = ItemStack.EMPTY;

	public Direction getDirection() {
		return direction;
	}

	public BlockPos blockPosition() {
		return position;
	}

	public boolean isCrouching() {
		return crouching;
	}

	/**
	 * The hand is ignored here; Minecraft returns the stack in that hand.
	 */
	public ItemStack getItemInHand(InteractionHand hand) {
		return held;
	}
}

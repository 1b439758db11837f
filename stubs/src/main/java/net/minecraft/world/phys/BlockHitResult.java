// Minecraft stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(BlockPos getBlockPos) implements HitResult {
	@Override
	public Type getType() {
		// Always BLOCK in this stub, unlike Minecraft, which gives MISS for a missed hit.
		return Type.BLOCK;
	}
}

// Minecraft stand-in.
package net.minecraft.world.phys;

public interface HitResult {
	Type getType();

	enum Type {
		/**
		 * There is no MISS here, unlike Minecraft, where a hit result may be a miss.
		 */
		BLOCK, ENTITY
	}
}

// Minecraft stand-in.
package net.minecraft.world.phys;

public record EntityHitResult(Object getEntity) implements HitResult {
	@Override
	public Type getType() {
		return Type.ENTITY;
	}
}

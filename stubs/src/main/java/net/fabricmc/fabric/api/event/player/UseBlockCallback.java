// Fabric API stand-in: the first result that is not PASS wins.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public interface UseBlockCallback {
	Event<UseBlockCallback> EVENT = new Event<>(callbacks -> (player, level, hand, hitResult) -> callbacks.stream()
			.map(callback -> callback.interact(player, level, hand, hitResult))
			.filter(result -> result != InteractionResult.PASS)
			.findFirst()
			.orElse(InteractionResult.PASS));

	InteractionResult interact(Player player, Level level, InteractionHand hand, BlockHitResult hitResult);
}

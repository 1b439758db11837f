/*
 * Hooks every return of GameRenderer.getFov and replaces the result with the value that
 * NortatoFovClient's tasks produce, starting from the game's own FOV. The injection must be
 * cancellable, because setReturnValue is refused otherwise.
 */
package com.nortato.cs.core.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import com.nortato.cs.core.api.events.NortatoFovClient;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.GameRenderer;

@Mixin(GameRenderer.class)
public class GameRendererMixin {
	@Inject(method = "getFov", at = @At("RETURN"), cancellable = true)
	private void nortato$getFov(Camera camera, float tickDelta, boolean vanillaAlpha,
			CallbackInfoReturnable<Float> info) {
		info.setReturnValue(NortatoFovClient.modifyFov(camera, tickDelta, vanillaAlpha, info.getReturnValue()));
	}
}

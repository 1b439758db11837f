/*
 * Runs NortatoMouseScrollClient's tasks at the start of MouseHandler.onScroll. When a task
 * consumes the scroll, the injection cancels the method, so the game never handles that scroll.
 */
package com.nortato.cs.core.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import com.nortato.cs.core.api.events.NortatoMouseScrollClient;

import net.minecraft.client.MouseHandler;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin {
	@Inject(method = "onScroll", at = @At("HEAD"), cancellable = true)
	private void nortato$onScroll(long window, double horizontal, double vertical, CallbackInfo info) {
		if (NortatoMouseScrollClient.onScroll(window, horizontal, vertical))
			info.cancel();
	}
}

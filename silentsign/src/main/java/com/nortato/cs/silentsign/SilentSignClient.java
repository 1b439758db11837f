package com.nortato.cs.silentsign;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionResult;

/**
 * Connects SilentSignHandler to the game's right-clicks on blocks and opening screens.
 */
public class SilentSignClient implements ClientModInitializer
{
	@Override
	public void onInitializeClient()
	{
		// Only this client's own player decides whether the next sign edit screen closes.
		UseBlockCallback.EVENT.register((player, level, hand, hitResult) -> player instanceof LocalPlayer localPlayer
				? SilentSignHandler.interact(localPlayer, level, hand, hitResult)
				: InteractionResult.PASS);
		ScreenEvents.AFTER_INIT.register(SilentSignHandler::afterInit);
	}
}

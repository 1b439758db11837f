/*
 * Suppresses, on the client, the sign edit screen that opens right after a sign is placed.
 * interact runs on a right-click and records in the shared static flag whether the click places a
 * sign item. afterInit runs after a screen initialises and, if the screen is a sign or hanging
 * sign editor and the flag is set, closes it and clears the flag. interact must run before the
 * editor opens for the flag to take effect.
 */
package com.nortato.cs.silentsign;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.HangingSignEditScreen;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * 看板設置時に編集画面を自動的に閉じるクラス
 */
@SuppressWarnings("javadoc")
@Environment(EnvType.CLIENT)
public class SilentSignHandler
{
	/**
	 * Set by interact on right-click with a sign, and cleared by a right-click without one or after
	 * a sign edit screen is closed.
	 */
	private static boolean isInstallationPhase = false;

    /**
     * 右クリック時に看板を設置するか/既存の看板を編集するかを判定
     */
	public static InteractionResult interact(LocalPlayer player, Level level, InteractionHand hand, BlockHitResult hitResult)
	{
		// Only client-side levels update the flag, and every branch returns PASS so the normal
		// interaction still proceeds.
		if (!level.isClientSide())
			return InteractionResult.PASS;

        final Item held = player.getItemInHand(hand).getItem();
        if (!(held instanceof SignItem))
		{
			// Clearing here keeps a flag left by an earlier sign click from closing an editor
			// opened some other way.
			isInstallationPhase = false;
			return InteractionResult.PASS;
		}

		// A hit that is not a block leaves the flag unchanged.
		if (hitResult.getType() == HitResult.Type.BLOCK)
		{
			final BlockPos pos = hitResult.getBlockPos();
            final BlockState state = level.getBlockState(pos);
            final Block block = state.getBlock();
			
			// 既存の看板をクリックした時
			final boolean isExistingSign = block instanceof SignBlock
					|| block instanceof WallSignBlock
					|| block instanceof CeilingHangingSignBlock
					|| block instanceof WallHangingSignBlock;
			
			// Right-clicking an existing sign without crouching edits it, so the flag is false and
			// the editor stays open; crouching places a new sign instead, so the flag is set.
			if (isExistingSign)
				// スニーク中のみ編集画面を閉じる
				isInstallationPhase = player.isCrouching();
			// 看板以外のブロックへの設置時
			else
				isInstallationPhase = true;
		}
		
		return InteractionResult.PASS;
	}

    /**
     * 設置直後に開いた看板編集画面を閉じる
     */
	public static void afterInit(Minecraft client, Screen screen, int scaledWidth, int scaledHeight)
	{
		if (!(screen instanceof SignEditScreen) && !(screen instanceof HangingSignEditScreen))
			return;

		// Resetting after one close means only the first editor after a placement is dismissed.
		if (isInstallationPhase)
		{
			screen.onClose();
			isInstallationPhase = false;
		}
	}
}

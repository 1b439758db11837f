/*
 * Draws the mod's HUD overlays each frame: day and clock, the zoom level while zooming, block
 * coordinates with facing near the bottom, the item in a targeted item frame, and an FPS counter.
 * Each overlay checks its own feature toggle, except the zoom indicator, which follows
 * NortatoKeybinds.isZooming. Nothing is drawn when the GUI is hidden. All text goes through
 * drawText, which scales the pose, so positions are in scaled units.
 */
package com.nortato.cs.hudplus.handler;

import com.nortato.cs.core.NortatoClientCore;
import com.nortato.cs.core.config.model.ToggleConfig;
import com.nortato.cs.hudplus.NortatoKeybinds;
import com.nortato.cs.hudplus.config.NortatoHudFeature;
import com.nortato.cs.hudplus.config.StringKey;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;

@Environment(EnvType.CLIENT)
public class ScreenHudRenderHandler {
    public static void render(GuiGraphicsExtractor context, DeltaTracker tickCounter) {
        Minecraft client = Minecraft.getInstance();
        if (client.options.hideGui)
            return;

        Font tr = client.font;
        int w, h;
        w = client.getWindow().getGuiScaledWidth();
        h = client.getWindow().getGuiScaledHeight();

        ToggleConfig configClock = NortatoClientCore.getToggleConfig(NortatoHudFeature.SCREEN_TOP_CLOCK_DATE_OVERLAY);
        if (configClock.Enabled && client.level != null) {
            float scale = 0.9f;

            long worldTime = client.level.getDefaultClockTime();
            // One day is 24000 ticks and tick 0 reads 06:00. World time 30500 gives day 2 and time
            // of day 6500. That makes the hour 6 + 6 = 12 and the minute 500 * 60 / 1000 = 30,
            // shown as 12:30.
            long dayCount = (worldTime / 24000) + 1;
            long timeOfDay = worldTime % 24000;
            int hour = (int) (((timeOfDay / 1000) + 6) % 24);
            int minute = (int) ((timeOfDay % 1000) * 60 / 1000);

            String clockText = String.format("%02d:%02d", hour, minute);
            String dateText = String.format("Day %d", dayCount);

            // Centering undoes the scale: subtract the scaled width from the screen width, halve
            // it, then divide by the scale because drawText multiplies positions by it. With w
            // 400, width 50 and scale 0.9, x is 197, which is drawn at about 177.
            int dateX = (int) ((w - tr.width(dateText) * scale) / 2 / scale);
            int clockX = (int) ((w - tr.width(clockText) * scale) / 2 / scale);

            drawText(context, dateText, dateX, 3, scale, 0xFFFFFFFF);
            drawText(context, clockText, clockX, tr.lineHeight + 5, scale, 0xFFFFFFFF);
        }

        if (NortatoKeybinds.isZooming) {
            float scale = 1.2f;
            int zoomValue = (int) NortatoKeybinds.getZoomLevel();
            String zoomText = String.format("x%d", zoomValue);

            int zoomX = (int) ((w - tr.width(zoomText) * scale) / 2 / scale);
            // The y is in scaled units, so at scale 1.2 it lands 2.4 line heights down on screen.
            int zoomY = tr.lineHeight * 2;

            drawText(context, zoomText, zoomX, zoomY, scale, 0xFFFFF555);
        }

        ToggleConfig configCoords = NortatoClientCore.getToggleConfig(NortatoHudFeature.SCREEN_BOTTOM_COORDS_DIRECTION_HUD);
        if (configCoords.Enabled && client.player != null) {
            // Facing comes from the player's direction; any value without a case shows a dash.
            String dirText = switch (client.player.getDirection()) {
                case NORTH -> StringKey.SCREEN_COORDS_DIRECTION_NORTH.asString();
                case SOUTH -> StringKey.SCREEN_COORDS_DIRECTION_SOUTH.asString();
                case WEST -> StringKey.SCREEN_COORDS_DIRECTION_WEST.asString();
                case EAST -> StringKey.SCREEN_COORDS_DIRECTION_EAST.asString();
                default -> "-";
            };

            dirText = "  " + dirText;

            float scale = 0.8f;
            BlockPos bPos = client.player.blockPosition();

            // This string matches the pieces drawn below, so its width centers the whole line.
            String fullText = String.format("X: %d Y: %d Z: %d%s",
                    bPos.getX(), bPos.getY(), bPos.getZ(), dirText);
            int cursor = (int) ((w - tr.width(fullText) * scale) / 2 / scale);
            int y = (int) ((h - 68) / scale);

            String[][] labels = {
                    { "X: ", String.valueOf(bPos.getX()) },
                    { " Y: ", String.valueOf(bPos.getY()) },
                    { " Z: ", String.valueOf(bPos.getZ()) }
            };

            // Each prefix is drawn yellow and its value white. The cursor advances by unscaled
            // widths because it is itself in scaled units.
            for (String[] pair : labels) {
                String prefix = pair[0];
                String value = pair[1];

                drawText(context, prefix, cursor, y, scale, 0xFFFFF555);
                cursor += tr.width(prefix);

                drawText(context, value, cursor, y, scale, 0xFFFFFFFF);
                cursor += tr.width(value);
            }

            drawText(context, dirText, cursor, y, scale, 0xFFFFF555);
        }

        // Item frame item name hud
        ToggleConfig itemFrameName = NortatoClientCore.getToggleConfig(NortatoHudFeature.SCREEN_ITEM_FRAME_ITEM_NAME);
        if (itemFrameName.Enabled) {
            // Shows only when the crosshair hits an item frame holding a non-empty stack, centered
            // 10 pixels below the middle at scale 1.
            if (client.hitResult instanceof EntityHitResult ehr && ehr.getEntity() instanceof ItemFrame itemFrame) {
                ItemStack stack = itemFrame.getItem();
                if (!stack.isEmpty()) {
                    String name = stack.getItemName().getString();
                    int textWidth = tr.width(name);
                    int x = (w - textWidth) / 2;
                    int y = h / 2 + 10;
                    drawText(context, name, x, y, 1.0f, 0xFFFFFFFF);
                }
            }
        }

        // Top-left FPS hud
        ToggleConfig configFps = NortatoClientCore.getToggleConfig(NortatoHudFeature.SCREEN_TOP_LEFT_FPS_DISPLAY);
        if (configFps.Enabled) {
            float scale = 0.7f;
            int fps = client.getFps();
            // At scale 0.7, position 2, 2 lands at 1.4, 1.4 on screen.
            int fpsX = 2;
            int fpsY = 2;

            String fpsText = String.format("FPS: %d", fps);
            drawText(context, fpsText, fpsX, fpsY, scale, 0xFFFFFFFF);
        }
    }

    /**
     * Push and pop keep the scale from carrying into later draws; x and y are multiplied by scale
     * when drawn.
     */
    private static void drawText(GuiGraphicsExtractor context, String text, int x, int y, float scale, int color) {
        Minecraft client = Minecraft.getInstance();
        Font tr = client.font;

        context.pose().pushMatrix();
        context.pose().scale(scale, scale);
        context.text(tr, text, x, y, color);
        context.pose().popMatrix();
    }
}

// Minecraft stand-in: the host sets its fields.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Options options = new Options();
	public final Font font = new Font();
	private final Window window = new Window();
	public ClientLevel level;
	public LocalPlayer player;
	public HitResult hitResult;
	public Screen screen;
	public int fps;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public Window getWindow() {
		return window;
	}

	public int getFps() {
		return fps;
	}

	/**
	 * Unlike Minecraft, this neither calls the old screen's removed() nor swaps null for another
	 * screen.
	 */
	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
	}

	public static class Options {
		public boolean hideGui;
	}

	// 1280 x 720 at GUI scale 3.
	public static class Window {
		public int getGuiScaledWidth() {
			return 427;
		}

		public int getGuiScaledHeight() {
			return 240;
		}
	}
}

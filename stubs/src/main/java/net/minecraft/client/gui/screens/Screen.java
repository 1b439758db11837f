// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
	protected final Component title;
	protected Font font;
	public int width;
	public final List<AbstractWidget> widgets = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	public void init(Minecraft client, int width, int height) {
		this.font = client.font;
		// The height argument is not stored, unlike Minecraft, whose init also sets the screen's
		// height field.
		this.width = width;
		widgets.clear();
		init();
		ScreenEvents.AFTER_INIT.invoker().afterInit(client, this, width, height);
	}

	protected void init() {
	}

	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		widgets.add(widget);
		return widget;
	}

	public void onClose() {
		Minecraft.getInstance().setScreen(null);
	}

	public void render(GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTick) {
	}
}

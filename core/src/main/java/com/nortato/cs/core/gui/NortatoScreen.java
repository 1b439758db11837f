/*
 * Builds the settings screen from the current core's layout. The title comes first, then one row
 * 24 pixels lower for each entry: a heading string becomes centred text, and a feature becomes an
 * ON/OFF button, with a slider row below it when the feature is in sliders. Headings are stored by
 * their y position and drawn in render, after the widgets.
 */
package com.nortato.cs.core.gui;

import java.util.*;

import com.nortato.cs.core.NortatoClientCore;
import com.nortato.cs.core.api.NortatoFeatureEnumLike;
import com.nortato.cs.core.config.NortatoConfig;
import com.nortato.cs.core.config.model.SliderConfig;
import com.nortato.cs.core.config.model.ToggleConfig;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * A click changes the live config at once; closing the screen saves it.
 */
public class NortatoScreen extends Screen {
	/**
	 * Keyed by y position; init clears it before refilling, so a rebuilt screen holds only the
	 * current rows.
	 */
	private final Map<Integer, Component> headings = new LinkedHashMap<>();

	public NortatoScreen() {
		super(Component.translatable(NortatoClientCore.current().titleKey));
	}

	@Override
	protected void init() {
		NortatoClientCore core = NortatoClientCore.current();
		// Centres the 200-wide column: a width of 427 gives x = 213 - 100 = 113.
		int x = width / 2 - 100;
		int y = 10;
		headings.clear();
		headings.put(y, title);
		for (Object entry : core.layout) {
			// Each row sits 24 below the last: 20 for the widget and 4 for the gap.
			y += 24;
			if (!(entry instanceof NortatoFeatureEnumLike feature)) {
				// An entry that is not a feature must be a title-key String, or this cast throws.
				// The extra 6 lowers the text toward the middle of the 20-high row.
				headings.put(y + 6, Component.translatable((String) entry));
				continue;
			}
			// The object NortatoConfig holds is returned as is, so flipping Enabled below changes
			// what save writes.
			ToggleConfig config = NortatoClientCore.getToggleConfig(feature);
			addRenderableWidget(Button.builder(label(feature, config), button -> {
				config.Enabled = !config.Enabled;
				button.setMessage(label(feature, config));
			}).bounds(x, y, 200, 20).build());
			if (core.sliders.contains(feature)) {
				// This cast holds only when the feature's default config is a SliderConfig,
				// because NortatoConfig picks the loaded class from that default.
				SliderConfig slider = (SliderConfig) config;
				int min = feature.getMin();
				int max = feature.getMax();
				// The slider takes its own row. It starts at (Value - min) / (max - min), so Value
				// 4 over 1..20 starts at 3/19, and max must be greater than min.
				y += 24;
				// The slider's 0..1 maps onto min..max in whole steps: 0.5 over 1..20 gives 11.
				addRenderableWidget(new AbstractSliderButton(x, y, 200, 20, label(feature, slider.Value),
						(slider.Value - min) / (double) (max - min)) {
					@Override
					protected void updateMessage() {
						// Shows the stored integer rather than the 0..1 position, so the label
						// matches what gets saved.
						setMessage(label(feature, slider.Value));
					}

					@Override
					protected void applyValue() {
						// Rounds to the nearest step: 0.16 over 1..20 gives 1 + round(3.04) = 4.
						slider.Value = min + (int) Math.round(value * (max - min));
					}
				});
			}
		}
	}

	/**
	 * The title is translated once into plain text and the state is appended, giving for example
	 * FPS: ON.
	 */
	private static Component label(NortatoFeatureEnumLike feature, ToggleConfig config) {
		return Component.literal(Component.translatable(feature.title()).getString()
				+ (config.Enabled ? ": ON" : ": OFF"));
	}

	private static Component label(NortatoFeatureEnumLike feature, int value) {
		String format = feature.getValueFormat();
		return format == null ? Component.literal(String.valueOf(value)) : Component.translatable(format, value);
	}

	@Override
	public void render(GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTick) {
		// Headings are drawn after super.render, so they appear over the background and the
		// widgets.
		super.render(context, mouseX, mouseY, partialTick);
		headings.forEach((y, heading) -> {
			String text = heading.getString();
			// Integer centring: a 102-pixel text on a 427-wide screen starts at (427 - 102) / 2 =
			// 162.
			context.text(font, text, (width - font.width(text)) / 2, y, 0xFFFFFFFF);
		});
	}

	@Override
	public void onClose() {
		// Saves before closing. A write that throws UncheckedIOException stops here, and
		// super.onClose is not reached.
		NortatoConfig.save();
		super.onClose();
	}
}

/*
 * Adds the slider's integer, saved under the JSON key Value.
 */
package com.nortato.cs.core.config.model;

public class SliderConfig extends ToggleConfig {
	public int Value;
}

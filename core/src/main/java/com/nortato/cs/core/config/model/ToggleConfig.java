/*
 * A feature's on/off state, saved under the JSON key Enabled.
 */
package com.nortato.cs.core.config.model;

public class ToggleConfig {
	public boolean Enabled;
}

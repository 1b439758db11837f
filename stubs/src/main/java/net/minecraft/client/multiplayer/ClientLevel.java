// Minecraft stand-in: the host sets its clock.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public long clockTime;

	public long getDefaultClockTime() {
		return clockTime;
	}

	@Override
	public boolean isClientSide() {
		return true;
	}
}

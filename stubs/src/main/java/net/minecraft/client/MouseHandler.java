// Minecraft stand-in: a mixin target.
package net.minecraft.client;

public class MouseHandler {
}

// Minecraft stand-in: a mixin target.
package net.minecraft.client.renderer;

public class GameRenderer {
}

// Minecraft stand-in.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.item.ItemStack;

public record ItemFrame(ItemStack getItem) {
}

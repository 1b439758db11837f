// Minecraft stand-in.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
	public static Identifier tryBuild(String namespace, String path) {
		return namespace.matches("[a-z0-9_.-]*") && path.matches("[a-z0-9_./-]*")
				? new Identifier(namespace, path)
				: null;
	}
}

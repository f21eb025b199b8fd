// Stand-in for Minecraft 1.20.1.
package net.minecraft.resources;

public final class ResourceLocation {
	private final String namespace;
	private final String path;

	public ResourceLocation(String id) {
		// The characters are not checked here, while Minecraft throws on an invalid namespace or
		// path.
		int colon = id.indexOf(':');
		this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
		this.path = id.substring(colon + 1);
	}

	private ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
		return new ResourceLocation(namespace, path);
	}

	public String getNamespace() { return namespace; }

	public String getPath() { return path; }

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation loc && loc.namespace.equals(namespace) && loc.path.equals(path);
	}

	@Override
	public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

	@Override
	public String toString() { return namespace + ":" + path; }
}

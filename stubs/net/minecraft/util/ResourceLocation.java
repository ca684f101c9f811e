/* Stand-in for Minecraft 1.12.2, not the real game: only what this library calls, under SRG names. */
package net.minecraft.util;

public class ResourceLocation {

    /** "namespace:path", the namespace minecraft when none is given. */
    private final String id;

    public ResourceLocation(String id) {
        this.id = id.indexOf(':') < 0 ? "minecraft:" + id : id;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ResourceLocation && id.equals(((ResourceLocation) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}

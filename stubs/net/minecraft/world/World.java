/* Stand-in for Minecraft 1.12.2, not the real game: only what this library calls, under SRG names. */
package net.minecraft.world;

public class World {

    /** True for the client's world. */
    public final boolean field_72995_K;

    public World(boolean client) {
        this.field_72995_K = client;
    }
}

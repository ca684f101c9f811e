/* Stand-in for Minecraft 1.12.2, not the real game: only what this library calls, under SRG names. */
package net.minecraft.client.audio;

public interface ISound {

    enum AttenuationType { NONE, LINEAR }
}

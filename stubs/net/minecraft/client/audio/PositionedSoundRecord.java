/* Stand-in for Minecraft 1.12.2, not the real game: only what this library calls, under SRG names. */
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

public class PositionedSoundRecord implements ISound {

    public final ResourceLocation id;
    public final SoundCategory category;
    public final float volume, pitch, x, y, z;
    public final AttenuationType attenuation;

    /**
     * The repeat and repeatDelay arguments are ignored here, whereas the game's
     * PositionedSoundRecord keeps them.
     */
    public PositionedSoundRecord(ResourceLocation id, SoundCategory category, float volume, float pitch, boolean repeat,
                                 int repeatDelay, AttenuationType attenuation, float x, float y, float z) {
        this.id = id;
        this.category = category;
        this.volume = volume;
        this.pitch = pitch;
        this.attenuation = attenuation;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return id + " " + category + " volume=" + volume + " pitch=" + pitch + " " + attenuation
                + " at (" + x + ", " + y + ", " + z + ")";
    }
}

/*
 * Holds the immutable playback settings for one animation sound: category, position, volume,
 * pitch, attenuation and a relative flag. The spatial and local factories and the with* copy
 * methods all go through the validating constructor. As a result, no instance can hold a null,
 * non-finite, negative-volume or non-positive-pitch value. Equality and hashing compare all six
 * fields by value.
 */
package mod.azure.azurelib.util.client;

import java.util.Objects;

import net.minecraft.client.audio.ISound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;

/**
 * Immutable playback context for an animation-authored sound.
 * <p>
 * Unlike {@link net.minecraft.client.audio.ISound}, this object does not provide
 * sound data at construction time. Instead, it defines the acoustic environment
 * in which a sound event is played when its keyframe is activated.
 * <p>
 * The sound location itself is always supplied by the animation.
 */
public final class AzSoundContext {

    private final SoundCategory source;
    private final Vec3d position;
    private final float volume;
    private final float pitch;
    private final ISound.AttenuationType attenuation;
    private final boolean relative;

    /**
     * Null checks run first and throw NullPointerException; the range checks then throw
     * IllegalArgumentException. For example, withPitch(0.0F) or withVolume(Float.NaN) fails, while
     * withVolume(0.0F) is accepted.
     */
    public AzSoundContext(SoundCategory source, Vec3d position, float volume, float pitch, ISound.AttenuationType attenuation, boolean relative) {
        this.source = Objects.requireNonNull(source);
        this.position = Objects.requireNonNull(position);
        this.attenuation = Objects.requireNonNull(attenuation);
        if (!Double.isFinite(position.field_72450_a) || !Double.isFinite(position.field_72448_b) || !Double.isFinite(position.field_72449_c))
            throw new IllegalArgumentException("Sound position must be finite");
        // The negative test lets -0.0F through, and isFinite rejects NaN and both infinities.
        if (!Float.isFinite(volume) || volume < 0.0F) throw new IllegalArgumentException("Sound volume must be finite and non-negative");
        // Unlike volume, a zero pitch is refused, so pitch always stays strictly above zero.
        if (!Float.isFinite(pitch) || pitch <= 0.0F) throw new IllegalArgumentException("Sound pitch must be finite and positive");
        this.volume = volume;
        this.pitch = pitch;
        this.relative = relative;
    }

    public SoundCategory source() { return source; }
    public Vec3d position() { return position; }
    public float volume() { return volume; }
    public float pitch() { return pitch; }
    public ISound.AttenuationType attenuation() { return attenuation; }
    public boolean relative() { return relative; }

    /**
     * Creates a spatial, linearly attenuated sound context.
     *
     * @param source sound category used for volume control.
     * @param position playback position.
     */
    public static AzSoundContext spatial(SoundCategory source, Vec3d position) {
        // Uses full volume and normal pitch with linear falloff around the given point; relative
        // is false.
        return new AzSoundContext(source, position, 1.0F, 1.0F, ISound.AttenuationType.LINEAR, false);
    }

    /**
     * Creates a local, non-attenuated sound context.
     *
     * @param source sound category used for volume control.
     */
    public static AzSoundContext local(SoundCategory source) {
        // Pairs the fixed Vec3d.field_186680_a position with NONE attenuation and relative set to
        // true, at full volume and normal pitch.
        return new AzSoundContext(source, Vec3d.field_186680_a, 1.0F, 1.0F, ISound.AttenuationType.NONE, true);
    }

    /**
     * Each with* method copies the other five fields into a new instance. The new value passes the
     * same constructor checks, and the original stays unchanged.
     */
    public AzSoundContext withVolume(float volume) {
        return new AzSoundContext(source, position, volume, pitch, attenuation, relative);
    }

    public AzSoundContext withPitch(float pitch) {
        return new AzSoundContext(source, position, volume, pitch, attenuation, relative);
    }

    public AzSoundContext withAttenuation(ISound.AttenuationType attenuation) {
        return new AzSoundContext(source, position, volume, pitch, attenuation, relative);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AzSoundContext)) return false;
        AzSoundContext other = (AzSoundContext) obj;
        // Float.compare treats -0.0F and 0.0F as different, so two contexts that differ only in
        // that sign are unequal. This agrees with the bit-based Float hashing that Objects.hash
        // uses below.
        return source == other.source && position.equals(other.position)
                && Float.compare(volume, other.volume) == 0 && Float.compare(pitch, other.pitch) == 0
                && attenuation == other.attenuation && relative == other.relative;
    }
    @Override
    public int hashCode() { return Objects.hash(source, position, volume, pitch, attenuation, relative); }

    @Override
    public String toString() {
        return "AzSoundContext[source=" + source + ", position=" + position + ", volume=" + volume
                + ", pitch=" + pitch + ", attenuation=" + attenuation + ", relative=" + relative + "]";
    }
}

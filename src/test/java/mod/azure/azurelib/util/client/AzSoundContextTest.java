/*
 * Checks AzSoundContext as a value type. Its six fields (category, position, volume, pitch,
 * attenuation and the relative flag) appear in toString and together decide equality. The spatial
 * and local factories fill in defaults, and the with-methods validate their input and return a
 * changed copy while leaving the receiver unchanged.
 */
package mod.azure.azurelib.util.client;

import static net.minecraft.client.audio.ISound.AttenuationType.LINEAR;
import static net.minecraft.client.audio.ISound.AttenuationType.NONE;
import static net.minecraft.util.SoundCategory.BLOCKS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import org.junit.Test;

public class AzSoundContextTest {

    private static final Vec3d POSITION = new Vec3d(1.0D, 2.0D, 3.0D);
    /**
     * Volume 0.0 is accepted here even though pitch 0.0 is rejected below, so zero volume is valid
     * to construct; the AzAnimationSounds tests show that it plays nothing.
     */
    private static final AzSoundContext CONTEXT = new AzSoundContext(BLOCKS, POSITION, 0.0F, 2.0F, NONE, true);

    @Test
    public void factoriesKeepValidValues() {
        assertEquals("AzSoundContext[source=BLOCKS, position=(1.0, 2.0, 3.0), volume=0.0, pitch=2.0, attenuation=NONE, relative=true]",
                CONTEXT.toString());
        // spatial defaults to volume 1.0, pitch 1.0, LINEAR attenuation and not relative; local
        // uses the origin, NONE attenuation and relative true.
        assertEquals(new AzSoundContext(BLOCKS, POSITION, 1.0F, 1.0F, LINEAR, false), AzSoundContext.spatial(BLOCKS, POSITION));
        assertEquals(new AzSoundContext(BLOCKS, Vec3d.field_186680_a, 1.0F, 1.0F, NONE, true), AzSoundContext.local(BLOCKS));
    }

    @Test
    public void rejectsNullsAndOutOfRangeValues() {
        assertThrows(NullPointerException.class, () -> AzSoundContext.spatial(null, POSITION));
        assertThrows(NullPointerException.class, () -> AzSoundContext.spatial(BLOCKS, null));
        assertThrows(NullPointerException.class, () -> CONTEXT.withAttenuation(null));
        // Each coordinate is made non-finite in turn, and every case must be rejected.
        for (Vec3d position : new Vec3d[] {new Vec3d(Double.NaN, 0, 0), new Vec3d(0, Double.POSITIVE_INFINITY, 0), new Vec3d(0, 0, Double.NEGATIVE_INFINITY)}) {
            assertThrows(IllegalArgumentException.class, () -> AzSoundContext.spatial(BLOCKS, position));
        }
        // Negative and non-finite volumes are rejected; pitch must also be above zero, so 0.0
        // fails for pitch but not for volume.
        for (float volume : new float[] {Float.NaN, Float.POSITIVE_INFINITY, -0.5F}) {
            assertThrows(IllegalArgumentException.class, () -> CONTEXT.withVolume(volume));
        }
        for (float pitch : new float[] {Float.NaN, Float.POSITIVE_INFINITY, 0.0F, -1.0F}) {
            assertThrows(IllegalArgumentException.class, () -> CONTEXT.withPitch(pitch));
        }
    }

    @Test
    public void withMethodsChangeOneFieldOnly() {
        assertEquals(new AzSoundContext(BLOCKS, POSITION, 0.5F, 2.0F, NONE, true), CONTEXT.withVolume(0.5F));
        assertEquals(new AzSoundContext(BLOCKS, POSITION, 0.0F, 0.5F, NONE, true), CONTEXT.withPitch(0.5F));
        assertEquals(new AzSoundContext(BLOCKS, POSITION, 0.0F, 2.0F, LINEAR, true), CONTEXT.withAttenuation(LINEAR));
        // CONTEXT still holds its original values after the three with-calls, which shows that
        // they do not mutate the receiver.
        assertEquals(new AzSoundContext(BLOCKS, POSITION, 0.0F, 2.0F, NONE, true), CONTEXT);
    }

    @Test
    public void equalByAllSixFields() {
        // The position is a fresh but equal Vec3d, so position is compared by value rather than by
        // identity, and the hash codes must agree.
        AzSoundContext same = new AzSoundContext(BLOCKS, new Vec3d(1.0D, 2.0D, 3.0D), 0.0F, 2.0F, NONE, true);
        assertEquals(CONTEXT, same);
        assertEquals(CONTEXT.hashCode(), same.hashCode());
        // Each entry differs from CONTEXT in exactly one field. withVolume(-0.0F) passes the range
        // check because -0.0 is not below zero, yet it must compare unequal to 0.0, which the ==
        // operator alone would not achieve.
        for (AzSoundContext other : new AzSoundContext[] {new AzSoundContext(SoundCategory.MASTER, POSITION, 0.0F, 2.0F, NONE, true),
                new AzSoundContext(BLOCKS, Vec3d.field_186680_a, 0.0F, 2.0F, NONE, true), CONTEXT.withVolume(-0.0F),
                CONTEXT.withPitch(1.0F), CONTEXT.withAttenuation(LINEAR), new AzSoundContext(BLOCKS, POSITION, 0.0F, 2.0F, NONE, false)}) {
            assertNotEquals(CONTEXT, other);
        }
    }
}

/*
 * Builds client-side sound keyframe handlers for AzureLib animations. Every public factory funnels
 * into contextual. The handler from contextual checks the client state and asks a resolver for an
 * AzSoundContext. If the context comes back with positive volume, it passes it to play. play turns
 * the keyframe's sound string into a ResourceLocation, confirms the sound handler knows it, and
 * plays a one-shot PositionedSoundRecord at the context's position. Malformed or unknown sound
 * strings are logged once each through the shared WARNED set.
 */
package mod.azure.azurelib.util.client;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;

import mod.azure.azurelib.AzureLib;
import mod.azure.azurelib.animation.controller.keyframe.handler.AzSoundKeyframeHandler;
import mod.azure.azurelib.animation.event.AzSoundKeyframeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Client-side factories for resolving AzureLib animation sound keyframes.
 */
public final class AzAnimationSounds {

    /**
     * Accepts an optional lowercase namespace and colon, then a lowercase path that may contain
     * slashes. So "mymod:entity/step" and "step" match, while "MyMod:step" or a string with a
     * space does not, and such strings are rejected before a ResourceLocation is built.
     */
    private static final Pattern SOUND_ID = Pattern.compile("(?:[a-z0-9_.-]+:)?[a-z0-9_./-]+");
    /**
     * Holds sound strings already warned about. Entries are never removed, so each distinct bad
     * string is logged at most once per run, with whichever message it triggered first.
     */
    private static final Set<String> WARNED = new HashSet<>();

    private AzAnimationSounds() {}

    /**
     * Creates a spatial handler for entity animations.
     */
    public static <T extends Entity> AzSoundKeyframeHandler<T> entity() {
        return contextual(event -> {
            T entity = event.getAnimatable();
            // If any of the three checks fails, this yields null, which makes contextual skip the
            // keyframe; otherwise the entity supplies both the category and the position.
            return entity.field_70170_p.field_72995_K && !entity.field_70128_L && !entity.func_174814_R()
                    ? AzSoundContext.spatial(entity.func_184176_by(), entity.func_174791_d())
                    : null;
        });
    }

    /**
     * Creates a spatial handler for tile entity animations.
     */
    public static <T extends TileEntity> AzSoundKeyframeHandler<T> blockEntity() {
        return spatial(SoundCategory.BLOCKS, tileEntity -> {
            World level = tileEntity.func_145831_w();
            // The position is the block position with 0.5 added on each axis, so a tile entity at
            // (10, 64, -3) plays at (10.5, 64.5, -2.5).
            return level.field_72995_K && !tileEntity.func_145837_r()
                    ? new Vec3d(tileEntity.func_174877_v()).func_72441_c(0.5D, 0.5D, 0.5D)
                    : null;
        });
    }

    /**
     * Creates a spatial handler resolving an object position for each event.
     */
    public static <T> AzSoundKeyframeHandler<T> spatial(SoundCategory source, Function<T, Vec3d> positionResolver) {
        return contextual(event -> {
            Vec3d position = positionResolver.apply(event.getAnimatable());
            // A null position from the resolver skips playback here, before it can reach
            // AzSoundContext, whose constructor would reject it.
            return position == null ? null : AzSoundContext.spatial(source, position);
        });
    }

    /**
     * Creates a local, non-attenuated handler.
     */
    public static <T> AzSoundKeyframeHandler<T> local(SoundCategory source) {
        // The context ignores the event, so every keyframe plays at full volume with no
        // attenuation, wherever the animatable is.
        return contextual(event -> AzSoundContext.local(source));
    }

    /**
     * Creates a fully custom context handler. Returning null disables playback for the event.
     */
    public static <T> AzSoundKeyframeHandler<T> contextual(AzSoundContextResolver<T> resolver) {
        return event -> {
            Minecraft minecraft = Minecraft.func_71410_x();
            // Only play while a world is loaded, the game is running and we are on the client thread
            if (minecraft.field_71441_e == null || minecraft.func_147113_T() || !minecraft.func_152345_ab()) {
                return;
            }
            AzSoundContext context = resolver.resolve(event);
            // A zero-volume context is valid to construct but is dropped here, so nothing is sent
            // to the sound handler.
            if (context != null && context.volume() > 0.0F) {
                play(event, context);
            }
        };
    }

    /**
     * Plays the concrete positioned sound encoded on an {@link AzSoundKeyframeEvent}.
     */
    private static void play(AzSoundKeyframeEvent<?> event, AzSoundContext context) {
        String effect = event.getKeyframeData().getSound();
        Vec3d position = context.position();
        ResourceLocation id = parseSoundId(effect);
        if (id == null) {
            warnOnce(effect, "Invalid animation sound identifier: {}");
            return;
        }
        SoundHandler soundHandler = Minecraft.func_71410_x().func_147118_V();
        // A well-formed id can still be unknown to the sound handler; a null lookup result is
        // treated as unregistered and the sound is skipped.
        if (soundHandler.func_184398_a(id) == null) {
            warnOnce(effect, "Animation sound is not defined in sounds.json: {}");
            return;
        }
        // Plays once with no repeat and zero delay; the context's double coordinates are narrowed
        // to float for the record.
        soundHandler.func_147682_a(new PositionedSoundRecord(
                id,
                context.source(),
                context.volume(),
                context.pitch(),
                false,
                0,
                context.attenuation(),
                (float) position.field_72450_a,
                (float) position.field_72448_b,
                (float) position.field_72449_c
        ));
    }

    private static ResourceLocation parseSoundId(String effect) {
        if (effect == null || !SOUND_ID.matcher(effect).matches()) {
            return null;
        }
        return new ResourceLocation(effect);
    }

    private static void warnOnce(String effect, String message) {
        // Set.add returns false for a string already present, which suppresses the repeated
        // warning; a null effect is stored too and is warned about once.
        if (WARNED.add(effect)) {
            AzureLib.LOGGER.warn(message, effect);
        }
    }
}

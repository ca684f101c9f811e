package mod.azure.azurelib.util.client;

import mod.azure.azurelib.animation.event.AzSoundKeyframeEvent;

/**
 * Resolves the playback context of a sound keyframe event; null means the sound is not played.
 */
@FunctionalInterface
public interface AzSoundContextResolver<T> {

    AzSoundContext resolve(AzSoundKeyframeEvent<T> event);
}

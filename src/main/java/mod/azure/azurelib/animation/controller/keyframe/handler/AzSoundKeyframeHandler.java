package mod.azure.azurelib.animation.controller.keyframe.handler;

import mod.azure.azurelib.animation.event.AzSoundKeyframeEvent;

/**
 * Called by an animation controller when it reaches a sound keyframe.
 */
@FunctionalInterface
public interface AzSoundKeyframeHandler<T> {

    void handle(AzSoundKeyframeEvent<T> event);
}

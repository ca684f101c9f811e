package mod.azure.azurelib.animation.event;

import mod.azure.azurelib.animation.controller.keyframe.AzSoundKeyframeData;

/**
 * Fired at an {@link mod.azure.azurelib.animation.controller.keyframe.handler.AzSoundKeyframeHandler}
 * when the animation of an animatable reaches a sound keyframe.
 */
public class AzSoundKeyframeEvent<T> {

    private final T animatable;
    private final AzSoundKeyframeData keyframeData;

    public AzSoundKeyframeEvent(T animatable, AzSoundKeyframeData keyframeData) {
        this.animatable = animatable;
        this.keyframeData = keyframeData;
    }

    public T getAnimatable() {
        return animatable;
    }

    public AzSoundKeyframeData getKeyframeData() {
        return keyframeData;
    }
}

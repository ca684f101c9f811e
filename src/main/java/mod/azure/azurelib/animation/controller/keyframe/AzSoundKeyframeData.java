package mod.azure.azurelib.animation.controller.keyframe;

/**
 * The data of a sound keyframe: the sound id as authored in the animation, e.g. "mymod:entity/step".
 */
public class AzSoundKeyframeData {

    private final String sound;

    public AzSoundKeyframeData(String sound) {
        this.sound = sound;
    }

    public String getSound() {
        return sound;
    }
}

/* Stand-in for Minecraft 1.12.2, not the real game: only what this library calls, under SRG names. */
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class SoundHandler {

    /** Stands for sounds.json: the ids this handler knows. */
    private final Set<ResourceLocation> sounds = new HashSet<>();
    public final List<ISound> played = new ArrayList<>();

    public void register(String id) {
        sounds.add(new ResourceLocation(id));
    }

    /** The game returns the sound's accessor; here the known id stands for it. */
    public ResourceLocation func_184398_a(ResourceLocation id) {
        return sounds.contains(id) ? id : null;
    }

    public void func_147682_a(ISound sound) {
        played.add(sound);
        System.out.println("Played " + sound);
    }
}

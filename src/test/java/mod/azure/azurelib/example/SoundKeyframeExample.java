/*
 * Plays the host's part through the stand-in in stubs/: a client with a loaded world and a few known
 * sounds, and an animation controller that fires sound keyframes at the handlers a mod would build.
 */
package mod.azure.azurelib.example;

import mod.azure.azurelib.animation.controller.keyframe.AzSoundKeyframeData;
import mod.azure.azurelib.animation.controller.keyframe.handler.AzSoundKeyframeHandler;
import mod.azure.azurelib.animation.event.AzSoundKeyframeEvent;
import mod.azure.azurelib.util.client.AzAnimationSounds;
import mod.azure.azurelib.util.client.AzSoundContext;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public final class SoundKeyframeExample {

    public static void main(String[] args) {
        // Loads a client-side world into the client, since the tests show that the handlers play
        // nothing while no world is loaded.
        Minecraft minecraft = Minecraft.func_71410_x();
        World world = new World(true);
        minecraft.field_71441_e = world;
        // A bare id is stored under the minecraft namespace, so "click" registers
        // "minecraft:click" and both spellings used below resolve to it.
        for (String id : new String[] {"mymod:entity/step", "mymod:entity/roar", "mymod:block/open", "mymod:block/close", "click"}) {
            minecraft.func_147118_V().register(id);
        }
        // The entity keeps its default NEUTRAL category; only its position is set.
        Entity entity = new Entity(world);
        entity.position = new Vec3d(1.0D, 64.0D, -2.0D);

        fire(AzAnimationSounds.entity(), entity, "mymod:entity/step", "mymod:entity/roar");
        // The tests expect this block entity's sound in BLOCKS at the block centre, (10.5, 64.5,
        // -2.5).
        fire(AzAnimationSounds.blockEntity(), new TileEntity(world, new BlockPos(10, 64, -3)), "mymod:block/open", "mymod:block/close");
        // The identity resolver makes the animatable, a Vec3d, its own sound position.
        fire(AzAnimationSounds.spatial(SoundCategory.AMBIENT, (Vec3d position) -> position), new Vec3d(5.0D, 70.0D, 5.0D), "mymod:block/open", "click");
        // The animatable can be any type, here a String, because a local sound never reads it.
        fire(AzAnimationSounds.local(SoundCategory.MASTER), "menu", "click", "minecraft:click");
        // The explicit <Entity> types the lambda's animatable as an Entity, whose position it
        // reads; both sounds then play in HOSTILE at half volume and pitch 1.5.
        fire(AzAnimationSounds.<Entity>contextual(event -> AzSoundContext.spatial(SoundCategory.HOSTILE,
                event.getAnimatable().func_174791_d()).withVolume(0.5F).withPitch(1.5F)), entity, "mymod:entity/roar", "mymod:entity/step");
        // Both ids play nothing: the tests reject uppercase ids, and "mymod:entity/unknown" was
        // never registered, so each logs a warning instead.
        fire(AzAnimationSounds.local(SoundCategory.MASTER), "menu", "MyMod:Click", "mymod:entity/unknown");
    }

    /**
     * Builds one event per sound, all sharing the same animatable, and hands them to the handler
     * in argument order.
     */
    private static <T> void fire(AzSoundKeyframeHandler<T> handler, T animatable, String... sounds) {
        for (String sound : sounds) {
            handler.handle(new AzSoundKeyframeEvent<>(animatable, new AzSoundKeyframeData(sound)));
        }
    }
}

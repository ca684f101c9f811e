/*
 * Checks the sound keyframe handlers built by AzAnimationSounds against the client: each test
 * fires keyframe events and compares the sound handler's played list, as text, with the records it
 * expects. The Minecraft instance and its SoundHandler are one shared singleton, so loadClient
 * resets them before every test: it loads a client world, unpauses, empties the played list and
 * registers mymod:step. The cases cover where and in which category each factory plays, which
 * animatables and contexts are skipped, how client state gates playback, and the warnings for bad
 * ids.
 */
package mod.azure.azurelib.util.client;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mod.azure.azurelib.AzureLib;
import mod.azure.azurelib.animation.controller.keyframe.AzSoundKeyframeData;
import mod.azure.azurelib.animation.controller.keyframe.handler.AzSoundKeyframeHandler;
import mod.azure.azurelib.animation.event.AzSoundKeyframeEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound.AttenuationType;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.Before;
import org.junit.Test;

public class AzAnimationSoundsTest {

    private final Minecraft minecraft = Minecraft.func_71410_x();
    private final SoundHandler sounds = minecraft.func_147118_V();
    private final World world = new World(true);

    /**
     * Clearing the played list is required because the list lives in the singleton and would
     * otherwise carry records from earlier tests; registering the same id again only re-adds it to
     * a set.
     */
    @Before
    public void loadClient() {
        minecraft.field_71441_e = world;
        minecraft.paused = false;
        sounds.played.clear();
        sounds.register("mymod:step");
    }

    private static <T> void fire(AzSoundKeyframeHandler<T> handler, T animatable, String sound) {
        handler.handle(new AzSoundKeyframeEvent<>(animatable, new AzSoundKeyframeData(sound)));
    }

    /**
     * Both sides use the "[a, b]" list format, so calling this with no arguments asserts that the
     * played list is "[]", meaning nothing was played.
     */
    private void assertPlayed(String... expected) {
        assertEquals(Arrays.toString(expected), sounds.played.toString());
    }

    /**
     * The category and position come from the entity, while volume 1.0, pitch 1.0 and LINEAR
     * attenuation are the defaults.
     */
    @Test
    public void entityPlaysInItsCategoryAtItsPosition() {
        Entity entity = new Entity(world);
        entity.category = SoundCategory.HOSTILE;
        entity.position = new Vec3d(1.0D, 2.0D, 3.0D);
        fire(AzAnimationSounds.entity(), entity, "mymod:step");
        assertPlayed("mymod:step HOSTILE volume=1.0 pitch=1.0 LINEAR at (1.0, 2.0, 3.0)");
    }

    /**
     * The block centre adds 0.5 on each axis: (10, 64, -3) becomes (10.5, 64.5, -2.5).
     */
    @Test
    public void blockEntityPlaysInBlocksAtBlockCentre() {
        fire(AzAnimationSounds.blockEntity(), new TileEntity(world, new BlockPos(10, 64, -3)), "mymod:step");
        assertPlayed("mymod:step BLOCKS volume=1.0 pitch=1.0 LINEAR at (10.5, 64.5, -2.5)");
    }

    @Test
    public void spatialPlaysAtResolvedPosition() {
        fire(AzAnimationSounds.spatial(SoundCategory.AMBIENT, (Vec3d position) -> position), new Vec3d(4.0D, 5.0D, 6.0D), "mymod:step");
        assertPlayed("mymod:step AMBIENT volume=1.0 pitch=1.0 LINEAR at (4.0, 5.0, 6.0)");
    }

    /**
     * Unlike entity(), local plays even though the animatable's world is server-side, so it does
     * not check the animatable.
     */
    @Test
    public void localPlaysAtOriginWithoutAttenuation() {
        fire(AzAnimationSounds.local(SoundCategory.MASTER), new Entity(new World(false)), "mymod:step");
        assertPlayed("mymod:step MASTER volume=1.0 pitch=1.0 NONE at (0.0, 0.0, 0.0)");
    }

    @Test
    public void contextualPlaysTheResolvedContext() {
        fire(AzAnimationSounds.contextual(event -> new AzSoundContext(SoundCategory.PLAYERS, new Vec3d(1.0D, 2.0D, 3.0D),
                0.5F, 1.5F, AttenuationType.NONE, false)), "any", "mymod:step");
        assertPlayed("mymod:step PLAYERS volume=0.5 pitch=1.5 NONE at (1.0, 2.0, 3.0)");
    }

    /**
     * Each case must play nothing. An entity is skipped if it is in a server world, dead
     * (field_70128_L) or silent; a block entity is skipped if it is invalid or in a server world;
     * and a resolver result is skipped if it is null or has zero volume.
     */
    @Test
    public void resolversSkipServerDeadSilentInvalidNullAndZeroVolumeContexts() {
        Entity server = new Entity(new World(false)), dead = new Entity(world), silent = new Entity(world);
        dead.field_70128_L = true;
        silent.silent = true;
        for (Entity entity : new Entity[] {server, dead, silent}) {
            fire(AzAnimationSounds.entity(), entity, "mymod:step");
        }
        TileEntity invalid = new TileEntity(world, new BlockPos(0, 0, 0));
        invalid.invalid = true;
        fire(AzAnimationSounds.blockEntity(), invalid, "mymod:step");
        fire(AzAnimationSounds.blockEntity(), new TileEntity(new World(false), new BlockPos(0, 0, 0)), "mymod:step");
        fire(AzAnimationSounds.spatial(SoundCategory.AMBIENT, animatable -> null), "any", "mymod:step");
        fire(AzAnimationSounds.contextual(event -> null), "any", "mymod:step");
        fire(AzAnimationSounds.contextual(event -> AzSoundContext.local(SoundCategory.MASTER).withVolume(0.0F)), "any", "mymod:step");
        assertPlayed();
    }

    /**
     * Each step isolates one condition. The other thread runs while a world is loaded and the game
     * is unpaused, so only the thread check stops it; the client thread is whichever thread first
     * loaded Minecraft, here the test runner. Then the game is paused with a world loaded, and
     * finally it is unpaused with no world. loadClient restores the world and the paused flag
     * afterwards.
     */
    @Test
    public void clientStateSkipsWithoutWorldWhilePausedAndOffThread() throws InterruptedException {
        AzSoundKeyframeHandler<Object> handler = AzAnimationSounds.local(SoundCategory.MASTER);
        Thread other = new Thread(() -> fire(handler, "any", "mymod:step"));
        other.start();
        other.join();
        minecraft.paused = true;
        fire(handler, "any", "mymod:step");
        minecraft.field_71441_e = null;
        minecraft.paused = false;
        fire(handler, "any", "mymod:step");
        assertPlayed();
    }

    @Test
    public void badIdsPlayNothingAndWarnOncePerString() {
        List<String> warnings = new ArrayList<>();
        // The appender is started before use, because log4j core does not pass events to an
        // appender that has not been started.
        AbstractAppender appender = new AbstractAppender("warnings", null, null, false, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                warnings.add(event.getMessage().getFormattedMessage());
            }
        };
        appender.start();
        ((Logger) AzureLib.LOGGER).addAppender(appender);
        // There are seven ids but four warnings: each distinct bad string warns once, and the
        // repeats stay silent. Since every iteration builds a new handler, the record of strings
        // already warned about outlives any single handler. An unregistered id gets a different
        // message from a malformed one.
        for (String sound : new String[] {"MyMod:Step", "my mod:step", null, "mymod:unknown", "MyMod:Step", null, "mymod:unknown"}) {
            fire(AzAnimationSounds.local(SoundCategory.MASTER), "any", sound);
        }
        assertPlayed();
        assertEquals(Arrays.asList("Invalid animation sound identifier: MyMod:Step", "Invalid animation sound identifier: my mod:step",
                "Invalid animation sound identifier: null", "Animation sound is not defined in sounds.json: mymod:unknown"), warnings);
    }
}

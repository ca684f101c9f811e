/* Stand-in for Minecraft 1.12.2, not the real game: only what this library calls, under SRG names. */
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.world.World;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    /** The loaded world, null when none is. */
    public World field_71441_e;
    public boolean paused;
    /** The client thread is the one that first touched the client. */
    private final Thread clientThread = Thread.currentThread();
    private final SoundHandler soundHandler = new SoundHandler();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public boolean func_147113_T() {
        return paused;
    }

    public boolean func_152345_ab() {
        return Thread.currentThread() == clientThread;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }
}

/* Stand-in for Minecraft 1.12.2, not the real game: only what this library calls, under SRG names. */
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {

    private final World world;
    private final BlockPos pos;
    public boolean invalid;

    public TileEntity(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public World func_145831_w() {
        return world;
    }

    public boolean func_145837_r() {
        return invalid;
    }

    public BlockPos func_174877_v() {
        return pos;
    }
}

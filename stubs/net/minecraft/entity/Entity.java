/* Stand-in for Minecraft 1.12.2, not the real game: only what this library calls, under SRG names. */
package net.minecraft.entity;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {

    public World field_70170_p;
    /** Dead. */
    public boolean field_70128_L;
    public boolean silent;
    public SoundCategory category = SoundCategory.NEUTRAL;
    public Vec3d position = Vec3d.field_186680_a;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public boolean func_174814_R() {
        return silent;
    }

    public SoundCategory func_184176_by() {
        return category;
    }

    public Vec3d func_174791_d() {
        return position;
    }
}

/* Stand-in for Minecraft 1.12.2, not the real game: only what this library calls, under SRG names. */
package net.minecraft.util.math;

import java.util.Objects;

/**
 * Unlike Minecraft's Vec3d, which turns -0.0 into 0.0, this stub keeps it, so equals tells them
 * apart.
 */
public class Vec3d {

    public static final Vec3d field_186680_a = new Vec3d(0.0D, 0.0D, 0.0D);

    public final double field_72450_a, field_72448_b, field_72449_c;

    public Vec3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public Vec3d(BlockPos pos) {
        this(pos.x, pos.y, pos.z);
    }

    public Vec3d func_72441_c(double x, double y, double z) {
        return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Vec3d && toString().equals(obj.toString());
    }

    @Override
    public int hashCode() {
        return Objects.hash(field_72450_a, field_72448_b, field_72449_c);
    }

    @Override
    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}

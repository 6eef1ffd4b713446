// Stand-in for the game's Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public final class Vec3 {
    public final double x, y, z;
    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public static Vec3 m_82512_(BlockPos p) { return new Vec3(p.getX() + 0.5, p.getY() + 0.5, p.getZ() + 0.5); }
    public Vec3 add(Vec3 v) { return new Vec3(x + v.x, y + v.y, z + v.z); }
    public Vec3 subtract(Vec3 v) { return new Vec3(x - v.x, y - v.y, z - v.z); }
    public Vec3 m_82546_(Vec3 v) { return subtract(v); }
    public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
    public double dot(Vec3 v) { return x * v.x + y * v.y + z * v.z; }
    public double m_82526_(Vec3 v) { return dot(v); }
    public double lengthSqr() { return dot(this); }
    public double m_82553_() { return Math.sqrt(lengthSqr()); }
    public double m_82557_(Vec3 v) { return subtract(v).lengthSqr(); }
    public double m_82554_(Vec3 v) { return Math.sqrt(m_82557_(v)); }
    public Vec3 normalize() { double length = m_82553_(); return length < 1e-4 ? new Vec3(0, 0, 0) : scale(1 / length); }
    public Vec3 yRot(float angle) { double c = Math.cos(angle), s = Math.sin(angle); return new Vec3(x * c + z * s, y, z * c - x * s); }
}
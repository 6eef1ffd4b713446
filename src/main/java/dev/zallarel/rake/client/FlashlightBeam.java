/*
 * Fakes a flashlight cone on the client by storing a per-block brightness keyed by packed
 * BlockPos, which packedAt and levelAt expose. tick rebuilds the map at most every other tick and
 * only after the view moves, ray-testing each candidate block for occlusion. It then publishes a
 * new immutable map and marks changed chunk sections for re-render. clear resets everything
 * whenever the world changes or is left.
 */
package dev.zallarel.rake.client;

import dev.zallarel.rake.FlashlightItem;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class FlashlightBeam {
    public static final double RANGE = 12.0;
    /**
     * These are the cosines of the 24° and 12° half-angles. Blocks outside 24° get no light, and
     * blocks within 12° get the full edge factor.
     */
    private static final double OUTER = Math.cos(Math.toRadians(24)), INNER = Math.cos(Math.toRadians(12));
    /**
     * The map is replaced and never mutated, and volatile lets the render code see each new
     * snapshot whole.
     */
    private static volatile Map<Long, Integer> light = Map.of();
    private static ClientLevel lastLevel; private static Vec3 oldEye, oldLook; private static int age;
    private FlashlightBeam() {}
    public static int packedAt(BlockPos pos) { return light.getOrDefault(pos.m_121878_(), 0); }
    /**
     * Converts the 0..240 packed value to 0..15, rounding up: 240 gives 15 and 1 gives 1.
     */
    public static int levelAt(BlockPos pos) { return (packedAt(pos) + 15) / 16; }
    public static void clear() { light = Map.of(); lastLevel = null; oldEye = oldLook = null; age = 0; }
    public static void tick(Minecraft mc) {
        if (mc.f_91073_ != lastLevel) { clear(); lastLevel = mc.f_91073_; }
        if (!FlashlightItem.holding(mc.f_91074_) || !mc.f_91074_.m_6084_() || mc.f_91074_.m_5833_()) {
            // Switching the light off still marks the previously lit sections dirty so their light
            // disappears.
            if (!light.isEmpty()) { Map<Long,Integer> old = light; light = Map.of(); dirty(mc, old, Map.of()); }
            oldEye = oldLook = null; return;
        }
        // Rebuilds only on every second call.
        if ((++age & 1) != 0) return;
        Vec3 eye = mc.f_91074_.m_146892_(), look = mc.f_91074_.m_20154_();
        // Skips the rebuild when the eye moved less than 0.02 blocks (squared 0.0004) and the look
        // direction barely turned.
        if (oldEye != null && oldEye.m_82557_(eye) < 0.0004 && oldLook.m_82526_(look) > 0.99995) return;
        oldEye = eye; oldLook = look;
        Map<Long, Integer> next = new HashMap<>(); BlockPos origin = BlockPos.m_274446_(eye);
        // Scans a 25-block cube, and strength() discards anything beyond RANGE or outside the
        // cone.
        for (int x = -12; x <= 12; x++) for (int y = -12; y <= 12; y++) for (int z = -12; z <= 12; z++) {
            BlockPos p = origin.m_7918_(x, y, z); Vec3 c = Vec3.m_82512_(p); Vec3 d = c.m_82546_(eye); double dist = d.m_82553_();
            double cos = dist < .001 ? 1 : d.m_82526_(look) / dist; double value = strength(dist, cos);
            if (value <= 0) continue;
            HitResult hit = mc.f_91073_.m_45547_(new ClipContext(eye, c, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, mc.f_91074_));
            // A block counts as occluded only when the ray stops more than 0.78 short of its
            // centre. A hit on the block's own face stays lit.
            if (hit.m_6662_() != HitResult.Type.MISS && hit.m_82450_().m_82554_(eye) < dist - 0.78) continue;
            // Scales 0..1 strength to 0..240. Blocks that round to 0 are left out of the map.
            int packed = (int) Math.round(value * 240); if (packed > 0) next.put(p.m_121878_(), packed);
        }
        Map<Long,Integer> previous = light; light = Map.copyOf(next); dirty(mc, previous, next);
    }
    public static double strength(double distance, double cosine) {
        if (distance >= RANGE || distance < 0 || cosine <= OUTER) return 0;
        // Applies smoothstep to the cone edge. At a cosine halfway between OUTER and INNER the
        // edge factor is 0.5. At distance 6, fall is 0.5^0.65 ≈ 0.64.
        double edge = Math.min(1, (cosine - OUTER) / (INNER - OUTER)); edge = edge * edge * (3 - 2 * edge);
        double fall = Math.pow(1 - distance / RANGE, .65); return Math.min(1, Math.max(0, edge * fall));
    }
    /**
     * Compares the old and new maps key by key. For each block whose value changed, it marks the
     * sections containing its ±1 diagonal neighbours, so light that crosses a section border is
     * redrawn too.
     */
    private static void dirty(Minecraft mc, Map<Long,Integer> old, Map<Long,Integer> next) {
        Set<Long> changed = new HashSet<>(old.keySet()); changed.addAll(next.keySet()); Set<Long> sections = new HashSet<>();
        for (long key : changed) {
            if (Objects.equals(old.get(key), next.get(key))) continue;
            BlockPos p = BlockPos.m_122022_(key);
            for (int dx : new int[]{-1,1}) for (int dy : new int[]{-1,1}) for (int dz : new int[]{-1,1})
                sections.add(SectionPos.m_123209_((p.m_123341_() + dx) >> 4, (p.m_123342_() + dy) >> 4, (p.m_123343_() + dz) >> 4));
        }
        for (long key : sections) { SectionPos s = SectionPos.m_123184_(key); mc.f_91060_.m_109770_(s.m_123170_(), s.m_123206_(), s.m_123222_()); }
    }
}

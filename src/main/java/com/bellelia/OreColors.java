/*
 * Keeps a static table from block to RGB color, filled once when the class loads. getColor turns a
 * table entry into an RGBA float array and returns null for any block not in the table.
 * rebuildCache uses that null to skip blocks.
 */
package com.bellelia;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2246;
import net.minecraft.class_2248;

public class OreColors {

    public static final Map<class_2248, int[]> ORE_COLORS = new HashMap<>();

    static {
        // Each call gives one color to every block listed after it; a block named in two calls
        // keeps the later color, since put overwrites.
        register(0x555555, class_2246.field_10418, class_2246.field_29219);
        register(0xD4845A, class_2246.field_10212, class_2246.field_29027);
        register(0xFF6A00, class_2246.field_27120, class_2246.field_29221);
        register(0xFFD700, class_2246.field_10571, class_2246.field_29026, class_2246.field_23077);
        register(0xFF1111, class_2246.field_10080, class_2246.field_29030);
        register(0x1F5FD8, class_2246.field_10090, class_2246.field_29028);
        register(0x00FFFF, class_2246.field_10442, class_2246.field_29029);
        register(0x00FF55, class_2246.field_10013, class_2246.field_29220);
        register(0xFFFFFF, class_2246.field_10213);
        register(0xFF00AA, class_2246.field_22109);
    }

    /**
     * Splits a packed 0xRRGGBB value into bytes, e.g. 0xD4845A gives r = 212, g = 132, b = 90.
     */
    private static void register(int rgb, class_2248... blocks) {
        int r = (rgb >> 16) & 0xFF;
        int g = (rgb >> 8) & 0xFF;
        int b = rgb & 0xFF;
        for (class_2248 block : blocks) {
            ORE_COLORS.put(block, new int[]{r, g, b});
        }
    }

    /**
     * Returns RGBA float array [r, g, b, a] (0-1 range), or null if not a target ore.
     */
    public static float[] getColor(class_2248 block) {
        int[] c = ORE_COLORS.get(block);
        if (c == null) return null;
        // Scales each channel from 0–255 to 0–1, e.g. 212 / 255 ≈ 0.831; alpha is always 1.
        return new float[]{c[0] / 255f, c[1] / 255f, c[2] / 255f, 1.0f};
    }
}

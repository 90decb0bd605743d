/*
 * Holds what the tick handler and renderer share: an on/off flag that starts on, and the scanned
 * positions with their colors.
 */
package com.bellelia;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;

public class BelleLiaState {

    public static volatile boolean enabled = true;

    public static final List<CachedOre> cachedOres = new ArrayList<>();

    public static class CachedOre {
        public final class_2338 pos;
        public final float[] color; // RGBA

        public CachedOre(class_2338 pos, float[] color) {
            this.pos = pos;
            this.color = color;
        }
    }
}

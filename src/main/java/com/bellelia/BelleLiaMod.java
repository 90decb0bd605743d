/*
 * Registers a toggle key and two client callbacks that share state through BelleLiaState. At the
 * end of each client tick, once a player and world exist, key presses flip the enabled flag. While
 * the flag is on, every fifth tick rescans the blocks around the player into cachedOres. Each
 * world render hands off to OreHighlighter.render, which reads that list.
 */
package com.bellelia;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BelleLiaMod implements ClientModInitializer {

    public static final String MOD_ID = "bellelia";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Half the side of the scanned cube: 32 gives 65 positions per axis, so each rebuild reads 65
     * × 65 × 65 = 274,625 block states.
     */
    private static final int SEARCH_RADIUS   = 32;

    private static class_304 toggleKey;
    /**
     * Counts enabled ticks since the last rebuild; it stops advancing while highlighting is off.
     */
    private static int tickCounter = 0;
    private static final int CACHE_INTERVAL = 5; // run every 5 ticks (~0.25s)

    @Override
    public void onInitializeClient() {
        LOGGER.info("[BelleLia] Loaded. Press H to toggle.");

        toggleKey = KeyBindingHelper.registerKeyBinding(
            new class_304("key.bellelia.toggle", class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_H, "category.bellelia")
        );

        // Tick handler: key toggle + periodic cache rebuild
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // rebuildCache dereferences both the player and the world, so ticks without them do
            // nothing.
            if (client.field_1724 == null || client.field_1687 == null) return;

            // The loop drains every press queued since the last tick, so two presses in one tick
            // toggle twice and leave the flag unchanged.
            while (toggleKey.method_1436()) {
                BelleLiaState.enabled = !BelleLiaState.enabled;
                client.field_1724.method_7353(
                    class_2561.method_43470(BelleLiaState.enabled
                        ? "§aOre Highlight: ON"
                        : "§cOre Highlight: OFF"),
                    true
                );
            }

            if (!BelleLiaState.enabled) return;

            tickCounter++;
            // With an interval of 5 the counter goes 1 to 5; the fifth tick rebuilds and resets it
            // to 0.
            if (tickCounter >= CACHE_INTERVAL) {
                tickCounter = 0;
                rebuildCache(client);
            }
        });

        // Render event
        WorldRenderEvents.LAST.register(OreHighlighter::render);
    }

    private static void rebuildCache(class_310 client) {
        List<BelleLiaState.CachedOre> newList = new ArrayList<>();
        class_2338 playerPos = client.field_1724.method_24515();

        // One mutable position is reused for every lookup rather than allocating one per block.
        class_2338.class_2339 mutable = new class_2338.class_2339();
        for (int dx = -SEARCH_RADIUS; dx <= SEARCH_RADIUS; dx++) {
            for (int dy = -SEARCH_RADIUS; dy <= SEARCH_RADIUS; dy++) {
                for (int dz = -SEARCH_RADIUS; dz <= SEARCH_RADIUS; dz++) {
                    mutable.method_10103(
                        playerPos.method_10263() + dx,
                        playerPos.method_10264() + dy,
                        playerPos.method_10260() + dz
                    );
                    class_2680 state = client.field_1687.method_8320(mutable);
                    class_2248 block = state.method_26204();
                    float[] color = OreColors.getColor(block);
                    if (color != null) {
                        // The stored position comes from method_10062 on mutable, not from mutable
                        // itself, because the next iteration overwrites mutable.
                        newList.add(new BelleLiaState.CachedOre(mutable.method_10062(), color));
                    }
                }
            }
        }

        // Replace the cached contents with the new scan
        BelleLiaState.cachedOres.clear();
        // Scanning into newList first leaves the shared list untouched during the long scan, so it
        // changes only at this swap.
        BelleLiaState.cachedOres.addAll(newList);
    }
}

package com.bellelia;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.StandInClient.run;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BelleLiaModTest {
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static final class_310 CLIENT = class_310.method_1551();
    static String loadLog;

    @BeforeAll
    static void load() throws Exception {
        PrintStream out = new PrintStream(OUT, true, StandardCharsets.UTF_8);
        // The streams must be redirected before StandInClient.load so that the mod's load message
        // is captured.
        System.setOut(out);
        System.setErr(out);
        StandInClient.load();
        // Kept aside because the first reset clears OUT before any test can read it.
        loadLog = output();
    }

    @BeforeEach
    void reset() {
        CLIENT.field_1724 = null;
        CLIENT.field_1687 = null;
        StandInClient.WORLD.blocks.clear();
        BelleLiaState.enabled = true;
        BelleLiaState.cachedOres.clear();
        OUT.reset();
    }

    static String output() {
        return OUT.toString(StandardCharsets.UTF_8);
    }

    static List<class_2338> cached() {
        return BelleLiaState.cachedOres.stream().map(ore -> ore.pos).toList();
    }

    @Test
    void loadLogsAndRegistersKeyAndHandlers() throws Exception {
        assertTrue(loadLog.contains("[BelleLia] Loaded. Press H to toggle."));
        class_304 key = KeyBindingHelper.BINDINGS.get(0);
        // The key code 72 is the character code of 'H', which is what the press command compares
        // against.
        assertEquals(List.of("key.bellelia.toggle", 72, "category.bellelia"), List.of(key.name, key.code, key.category));
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.callbacks.size());
        assertEquals(1, WorldRenderEvents.LAST.callbacks.size());
        String lang = new String(getClass().getResourceAsStream("/assets/bellelia/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains(key.name) && lang.contains(key.category));
    }

    @Test
    void eachPressReadInATickFlipsAndShowsTheState() {
        run("join 0 64 0");
        run("press H");
        run("tick 1");
        run("press H");
        run("press H");
        run("tick 1");
        assertFalse(BelleLiaState.enabled);
        assertEquals("action bar: §cOre Highlight: OFF\naction bar: §aOre Highlight: ON\n"
            + "action bar: §cOre Highlight: OFF\n", output());
    }

    @Test
    void nothingRunsWithoutPlayerOrWorld() {
        run("place 1 64 0 diamond_ore");
        run("press H");
        run("tick 5");
        CLIENT.field_1687 = StandInClient.WORLD;
        run("tick 5");
        assertTrue(BelleLiaState.enabled && BelleLiaState.cachedOres.isEmpty());
        run("join 0 64 0");
        run("tick 1");
        assertFalse(BelleLiaState.enabled);
    }

    @Test
    void scanKeepsTheOresInsideTheCube() {
        run("place 32 96 -32 diamond_ore");
        run("place -32 32 32 deepslate_iron_ore");
        run("place 0 64 33 diamond_ore");
        run("place 1 64 0 stone");
        run("join 0 64 0");
        run("tick 5");
        // List equality makes the cache order part of the check: the ore at x -32 must come first.
        assertEquals(List.of(new class_2338(-32, 32, 32), new class_2338(32, 96, -32)), cached());
    }

    @Test
    void scanRunsOnEveryFifthEnabledTick() {
        run("place 1 64 0 diamond_ore");
        run("join 0 64 0");
        while (BelleLiaState.cachedOres.isEmpty()) run("tick 1");
        run("place 2 64 0 diamond_ore");
        run("press H");
        run("tick 7");
        run("press H");
        // Disabled ticks do not count toward the cycle: after re-enabling, four ticks still leave
        // only the first ore, and the fifth tick rescans and finds the ore at x 2.
        run("tick 4");
        assertEquals(List.of(new class_2338(1, 64, 0)), cached());
        run("tick 1");
        assertEquals(2, cached().size());
    }

    @Test
    void oreColorsCoverTheListedOresOnly() {
        assertEquals(19, OreColors.ORE_COLORS.size());
        // The expected colour is 0–255 channels divided by 255, with alpha 1.
        assertArrayEquals(new float[]{212 / 255f, 132 / 255f, 90 / 255f, 1}, OreColors.getColor(class_2246.field_29027));
        assertNull(OreColors.getColor(class_2246.field_10340));
    }

    @Test
    void frameOutlinesEachCachedOreWhileEnabled() {
        run("place 2 64 0 diamond_ore");
        run("join 0 64 0");
        run("tick 5");
        run("frame");
        // Lines are drawn relative to the camera at (0.5, 65.62, 0.5), so the ore corner (2, 64,
        // 0) becomes (1.5, -1.62, -0.5); 12 lines are the edges of one box.
        assertTrue(output().startsWith("frame: 12 lines\n"
            + "(1.50 -1.62 -0.50) (2.50 -1.62 -0.50) rgba 0.00 1.00 1.00 1.00\n"));
        run("press H");
        run("tick 1");
        run("frame");
        // Once disabled, the frame draws nothing, and the output ends with the OFF message.
        assertTrue(output().endsWith("OFF\nframe: 0 lines\n"));
    }

    @Test
    void renderNeedsAPlayerAndLeavesTheMatrixStackAsItWas() {
        // Adds a cached ore directly, skipping the scan; its colour is all zeros.
        BelleLiaState.cachedOres.add(new BelleLiaState.CachedOre(new class_2338(2, 64, 0), new float[4]));
        class_4587 matrices = new class_4587();
        class_4587.class_4665 top = matrices.method_23760();
        WorldRenderContext context = new WorldRenderContext(new class_4184(new class_243(0, 0, 0)), matrices);
        List<float[]> drawn = CLIENT.method_22940().method_23000().drawn;
        drawn.clear();
        // There is no player yet, so nothing is drawn; after join, the 24 vertices are the 12
        // lines of one box.
        WorldRenderEvents.LAST.invoker().onLast(context);
        run("join 0 64 0");
        WorldRenderEvents.LAST.invoker().onLast(context);
        assertEquals(24, drawn.size());
        // The same top entry with an identity matrix shows that every push was popped and no
        // translation stayed on the caller's entry.
        assertSame(top, matrices.method_23760());
        assertEquals(new Matrix4f(), top.method_23761());
    }
}

/*
 * Draws a wireframe cube around each cached block position every frame. render shifts the matrix
 * stack by the negative camera position so block coordinates can be used directly. It then opens a
 * line buffer and has drawOutline emit the cube's twelve edges through line. Finally it flushes
 * the buffer and pops the stack.
 */
package com.bellelia;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;

public class OreHighlighter {

    public static void render(WorldRenderContext context) {
        // Both early returns come before the push, so no path leaves the matrix stack unbalanced.
        if (!BelleLiaState.enabled) return;

        List<BelleLiaState.CachedOre> ores = BelleLiaState.cachedOres;
        if (ores.isEmpty()) return;

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        class_243 camPos = context.camera().method_19326();
        class_4587 matrices = context.matrixStack();

        // Pushed here and popped at the end, so the camera translation does not leak into later
        // rendering.
        matrices.method_22903();
        // Makes coordinates camera-relative: with the camera at x = 100.5, a block edge at x = 103
        // is drawn at 2.5.
        matrices.method_22904(-camPos.field_1352, -camPos.field_1351, -camPos.field_1350);

        class_4587.class_4665 entry = matrices.method_23760();
        Matrix4f posMatrix = entry.method_23761();

        class_4597.class_4598 immediate =
                client.method_22940().method_23000();

        // Every outline goes into this one consumer, and the draw call below for the same layer
        // flushes it in a single batch.
        class_4588 lineConsumer = immediate.getBuffer(class_1921.field_21695);

        for (BelleLiaState.CachedOre ore : ores) {
            drawOutline(lineConsumer, posMatrix, entry, ore);
        }

        immediate.method_22994(class_1921.field_21695);
        matrices.method_22909();
    }

    private static void drawOutline(class_4588 consumer, Matrix4f posMatrix,
                                    class_4587.class_4665 entry, BelleLiaState.CachedOre ore) {
        // The fourth color entry is not read; alpha is fixed at 1.
        float r = ore.color[0], g = ore.color[1], b = ore.color[2], a = 1.0f;

        float x1 = ore.pos.method_10263(),     y1 = ore.pos.method_10264(),     z1 = ore.pos.method_10260();
        // Adding 1 gives the opposite corner of the unit cube the block occupies.
        float x2 = ore.pos.method_10263() + 1, y2 = ore.pos.method_10264() + 1, z2 = ore.pos.method_10260() + 1;

        // Bottom face edges first, then the top face, then the four verticals joining them.
        line(consumer, posMatrix, entry, x1,y1,z1, x2,y1,z1, r,g,b,a);
        line(consumer, posMatrix, entry, x2,y1,z1, x2,y1,z2, r,g,b,a);
        line(consumer, posMatrix, entry, x2,y1,z2, x1,y1,z2, r,g,b,a);
        line(consumer, posMatrix, entry, x1,y1,z2, x1,y1,z1, r,g,b,a);
        line(consumer, posMatrix, entry, x1,y2,z1, x2,y2,z1, r,g,b,a);
        line(consumer, posMatrix, entry, x2,y2,z1, x2,y2,z2, r,g,b,a);
        line(consumer, posMatrix, entry, x2,y2,z2, x1,y2,z2, r,g,b,a);
        line(consumer, posMatrix, entry, x1,y2,z2, x1,y2,z1, r,g,b,a);
        line(consumer, posMatrix, entry, x1,y1,z1, x1,y2,z1, r,g,b,a);
        line(consumer, posMatrix, entry, x2,y1,z1, x2,y2,z1, r,g,b,a);
        line(consumer, posMatrix, entry, x2,y1,z2, x2,y2,z2, r,g,b,a);
        line(consumer, posMatrix, entry, x1,y1,z2, x1,y2,z2, r,g,b,a);
    }

    private static void line(class_4588 consumer, Matrix4f posMatrix,
                             class_4587.class_4665 entry,
                             float x1, float y1, float z1,
                             float x2, float y2, float z2,
                             float r, float g, float b, float a) {
        // The normal is the unit direction of the segment; every cube edge here has length 1, so
        // the division leaves it unchanged.
        float nx = x2 - x1, ny = y2 - y1, nz = z2 - z1;
        float len = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
        // The guard skips division for a zero-length segment, leaving a zero normal.
        if (len > 0) { nx /= len; ny /= len; nz /= len; }
        // Each segment is two vertices sharing one color and normal.
        consumer.method_22918(posMatrix, x1, y1, z1).method_22915(r, g, b, a).method_60831(entry, nx, ny, nz);
        consumer.method_22918(posMatrix, x2, y2, z2).method_22915(r, g, b, a).method_60831(entry, nx, ny, nz);
    }
}

// Stand-in for Minecraft's VertexConsumer, not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_4588 {
    public final List<float[]> vertices = new ArrayList<>();
    private float[] vertex;

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f p = matrix.transformPosition(x, y, z, new Vector3f());
        vertex = new float[10];
        vertices.add(vertex);
        return fill(0, p.x, p.y, p.z);
    }

    public class_4588 method_22915(float r, float g, float b, float a) {
        return fill(3, r, g, b, a);
    }

    /**
     * Ignores entry and stores the normal as given; the game transforms it by entry.
     */
    public class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) {
        return fill(7, x, y, z);
    }

    private class_4588 fill(int at, float... values) {
        System.arraycopy(values, 0, vertex, at, values.length);
        return this;
    }
}

// Stand-in for Minecraft's VertexConsumerProvider, not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        private final Map<class_1921, class_4588> pending = new HashMap<>();
        public final List<float[]> drawn = new ArrayList<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            return pending.computeIfAbsent(layer, l -> new class_4588());
        }

        /**
         * Only appends the layer's vertices to drawn; nothing is rendered.
         */
        public void method_22994(class_1921 layer) {
            class_4588 buffer = pending.remove(layer);
            if (buffer != null) drawn.addAll(buffer.vertices);
        }
    }
}

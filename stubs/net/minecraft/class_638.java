// Stand-in for Minecraft's ClientWorld, not the game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
    public final Map<class_2338, class_2248> blocks = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) {
        return new class_2680(blocks.getOrDefault(pos, class_2246.field_10124));
    }
}

// Stand-in for Minecraft's Blocks, not the game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2246 {
    public static final Map<String, class_2248> BY_NAME = new HashMap<>();

    /**
     * Blocks here are empty objects kept in BY_NAME, a map the game's Blocks does not have.
     */
    public static final class_2248 field_10124 = of("air"), field_10340 = of("stone"),
        field_10418 = of("coal_ore"), field_29219 = of("deepslate_coal_ore"),
        field_10212 = of("iron_ore"), field_29027 = of("deepslate_iron_ore"),
        field_27120 = of("copper_ore"), field_29221 = of("deepslate_copper_ore"),
        field_10571 = of("gold_ore"), field_29026 = of("deepslate_gold_ore"), field_23077 = of("nether_gold_ore"),
        field_10080 = of("redstone_ore"), field_29030 = of("deepslate_redstone_ore"),
        field_10090 = of("lapis_ore"), field_29028 = of("deepslate_lapis_ore"),
        field_10442 = of("diamond_ore"), field_29029 = of("deepslate_diamond_ore"),
        field_10013 = of("emerald_ore"), field_29220 = of("deepslate_emerald_ore"),
        field_10213 = of("nether_quartz_ore"), field_22109 = of("ancient_debris");

    private static class_2248 of(String name) {
        class_2248 block = new class_2248();
        BY_NAME.put(name, block);
        return block;
    }
}

// Stand-in for Minecraft's RenderLayer, not the game.
package net.minecraft;

public class class_1921 {
    public static final class_1921 field_21695 = new class_1921();
}

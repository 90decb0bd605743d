// Stand-in for Minecraft's MinecraftClient, not the game.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_4599 bufferBuilders = new class_4599(new class_4597.class_4598());
    public class_746 field_1724;
    public class_638 field_1687;

    /**
     * Non-null from class load, unlike the game.
     */
    public static class_310 method_1551() { return INSTANCE; }

    public class_4599 method_22940() { return bufferBuilders; }
}

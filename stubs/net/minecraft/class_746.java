// Stand-in for Minecraft's ClientPlayerEntity, not the game.
package net.minecraft;

public record class_746(class_2338 method_24515) {
    /**
     * Prints the text instead of displaying it.
     */
    public void method_7353(class_2561 text, boolean overlay) {
        System.out.println((overlay ? "action bar: " : "chat: ") + text.text());
    }
}

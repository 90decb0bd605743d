// Stand-in for Minecraft's KeyBinding, not the game.
package net.minecraft;

public class class_304 {
    public final String name, category;
    public final int code;
    private int presses;

    /**
     * Ignores type, which the game's KeyBinding uses.
     */
    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.name = name;
        this.code = code;
        this.category = category;
    }

    public void press() { presses++; }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}

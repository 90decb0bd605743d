// Stand-in for Minecraft's Block, not the game.
package net.minecraft;

public class class_2248 {
}

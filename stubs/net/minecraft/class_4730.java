// Stand-in for Minecraft's SpriteIdentifier.
package net.minecraft;

public class class_4730 {
}

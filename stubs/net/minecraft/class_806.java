// Stand-in for Minecraft's ModelOverrideList.
package net.minecraft;

public class class_806 {
}

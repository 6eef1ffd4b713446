// Stand-in for the game's StringTag.
package net.minecraft.nbt;

public record StringTag(String getAsString) {
    public static StringTag valueOf(String value) { return new StringTag(value); }
}
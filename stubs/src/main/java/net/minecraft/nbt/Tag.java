// Stand-in for the game's NBT Tag: what a compound or list may hold.
package net.minecraft.nbt;

public interface Tag {}

// Stand-in for the game's ChatFormatting: the text colours that the mod names.
package net.minecraft;

public enum ChatFormatting { GRAY, DARK_GRAY }

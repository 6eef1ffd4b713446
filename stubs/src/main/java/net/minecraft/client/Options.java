// Stand-in for the game's Options: only whether the GUI is hidden.
package net.minecraft.client;

public class Options {
    /** hideGui */
    public boolean f_92062_;
}

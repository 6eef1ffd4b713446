// Stand-in for Forge's Dist: which side a piece of code runs on.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }

/*
 * Opens the vanilla book viewer on the given stack, reading its pages through BookAccess.
 */
package dev.zallarel.rake.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.world.item.ItemStack;

public final class GuideScreen {
    public static void open(ItemStack book) { Minecraft.m_91087_().m_91152_(new BookViewScreen(BookViewScreen.BookAccess.m_98308_(book))); }
}

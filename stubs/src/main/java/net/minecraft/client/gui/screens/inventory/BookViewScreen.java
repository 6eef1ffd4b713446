// Stand-in for the game's BookViewScreen.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class BookViewScreen extends Screen {
    private final List<String> pages;
    public BookViewScreen(BookAccess book) { pages = book.pages(); }
    @Override protected void init() { for (int i = 0; i < pages.size(); i++) f_96541_.say("page " + (i + 1) + ": " + pages.get(i).replace("\n", " / ")); }
    @Override public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280509_(60, 2, 367, 194, 0xffe8dcc0);
        // Only the first page is drawn, with no page turning, where the game shows the current
        // page.
        String[] lines = pages.isEmpty() ? new String[0] : pages.get(0).split("\n");
        for (int i = 0; i < lines.length; i++) graphics.m_280056_(f_96547_, lines[i], 70, 18 + 9 * i, 0, false);
    }
    public record BookAccess(List<String> pages) {
        public static BookAccess m_98308_(ItemStack stack) {
            List<String> pages = new ArrayList<>();
            if (stack.hasTag() && stack.getTag().get("pages") instanceof ListTag list) for (Object page : list) pages.add(Component.Serializer.fromJson(((StringTag) page).getAsString()).getString());
            return new BookAccess(pages);
        }
    }
}

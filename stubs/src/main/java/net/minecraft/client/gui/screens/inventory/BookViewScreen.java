// Stand-in for the game's BookViewScreen: shows a written book, first page open.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class BookViewScreen extends Screen {
    private final BookAccess book;

    public BookViewScreen(BookAccess book) { this.book = book; }

    @Override public List<String> text() {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < book.pages.size(); i++) lines.add("page " + (i + 1) + ": " + book.pages.get(i).replace("\n", " / "));
        return lines;
    }

    /** The page, wrapped to the book's 114-pixel text width. */
    @Override public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int left = (f_96543_ - 192) / 2, y = 18;
        graphics.m_280509_(left, 2, left + 192, 194, 0xffe8dcc0);
        for (String paragraph : book.pages.isEmpty() ? new String[0] : book.pages.get(0).split("\n", -1)) {
            String line = "";
            for (String word : paragraph.split(" ")) {
                if (!line.isEmpty() && f_96547_.width(line + " " + word) > 114) { graphics.m_280056_(f_96547_, line, left + 36, y, 0, false); y += 9; line = word; }
                else line = line.isEmpty() ? word : line + " " + word;
            }
            graphics.m_280056_(f_96547_, line, left + 36, y, 0, false);
            y += 9;
        }
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    public static class BookAccess {
        final List<String> pages = new ArrayList<>();

        /** fromItem: the pages of a written book, each a JSON text component. */
        public static BookAccess m_98308_(ItemStack stack) {
            BookAccess access = new BookAccess();
            if (stack.hasTag() && stack.getTag().get("pages") instanceof ListTag pages)
                for (Tag page : pages) access.pages.add(Component.Serializer.fromJson(((StringTag) page).getAsString()).getString());
            return access;
        }
    }
}

// Stand-in for the game's BookViewScreen.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class BookViewScreen extends Screen {
    private final List<String> pages;

    public BookViewScreen(BookAccess book) { pages = book.pages(); }

    @Override public List<String> text() { return IntStream.range(0, pages.size()).mapToObj(i -> "page " + (i + 1) + ": " + pages.get(i).replace("\n", " / ")).toList(); }

    @Override public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int left = (f_96543_ - 192) / 2, y = 18;
        graphics.m_280509_(left, 2, left + 192, 194, 0xffe8dcc0);
        for (String paragraph : pages.isEmpty() ? new String[0] : pages.get(0).split("\n")) {
            String line = "";
            for (String word : paragraph.split(" ")) {
                if (!line.isEmpty() && f_96547_.width(line + " " + word) > 114) { graphics.m_280056_(f_96547_, line, left + 36, y, 0, false); y += 9; line = word; }
                else line = line.isEmpty() ? word : line + " " + word;
            }
            graphics.m_280056_(f_96547_, line, left + 36, y, 0, false);
            y += 9;
        }
    }

    public record BookAccess(List<String> pages) {
        public static BookAccess m_98308_(ItemStack stack) {
            List<String> pages = new ArrayList<>();
            if (stack.hasTag() && stack.getTag().get("pages") instanceof ListTag list) for (Object page : list) pages.add(Component.Serializer.fromJson(((StringTag) page).getAsString()).getString());
            return new BookAccess(pages);
        }
    }
}

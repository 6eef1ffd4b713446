// Stand-in for the game's GuiGraphics and Font, drawing on a BufferedImage.
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.util.*;
import java.util.List;

public class GuiGraphics {
    public final BufferedImage image;
    public final List<String> texts = new ArrayList<>();
    private final Graphics2D g;
    public GuiGraphics(int width, int height) { image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); g = image.createGraphics(); }
    public int m_280182_() { return image.getWidth(); }
    public int m_280206_() { return image.getHeight(); }
    public void m_280509_(int x1, int y1, int x2, int y2, int argb) { m_280024_(x1, y1, x2, y2, argb, argb); }
    public void m_280024_(int x1, int y1, int x2, int y2, int top, int bottom) {
        g.setPaint(new GradientPaint(0, Math.min(y1, y2), new Color(top, true), 0, Math.max(y1, y2), new Color(bottom, true)));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }
    /**
     * The shadow flag is ignored; the game draws a shadow when it is true.
     */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        texts.add(String.format("text: %s at %d,%d #%06x", text, x, y, color & 0xFFFFFF));
        g.setFont(font.awt);
        g.setColor(new Color((color & 0xFC000000) == 0 ? color | 0xFF000000 : color, true));
        g.drawString(text, x, y + font.metrics.getAscent());
        return x + font.width(text);
    }
    public int m_280488_(Font font, String text, int x, int y, int color) { return m_280056_(font, text, x, y, color, true); }
    public void m_280137_(Font font, String text, int x, int y, int color) { m_280488_(font, text, x - font.width(text) / 2, y, color); }
    public static class Font {
        /**
         * Text is measured and drawn in AWT sans-serif at size 8, not in the game's font.
         */
        final java.awt.Font awt = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 8);
        final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(awt);
        public int width(String text) { return metrics.stringWidth(text); }
    }
}

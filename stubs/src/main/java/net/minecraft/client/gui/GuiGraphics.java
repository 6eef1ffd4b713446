// Stand-in for the game's GuiGraphics: paints fills, gradients and text onto a BufferedImage, noting each text drawn.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final BufferedImage image;
    public final List<String> texts = new ArrayList<>();
    private final Graphics2D g;

    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
    }

    /** guiWidth */
    public int m_280182_() { return image.getWidth(); }
    /** guiHeight */
    public int m_280206_() { return image.getHeight(); }

    /** fill: the colour is ARGB, so a low alpha lets what is below show through. */
    public void m_280509_(int x1, int y1, int x2, int y2, int argb) { m_280024_(x1, y1, x2, y2, argb, argb); }

    /** fillGradient, top colour to bottom colour */
    public void m_280024_(int x1, int y1, int x2, int y2, int top, int bottom) {
        g.setPaint(new GradientPaint(0, Math.min(y1, y2), new Color(top, true), 0, Math.max(y1, y2), new Color(bottom, true)));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /** drawString: a colour with no alpha is drawn opaque, as the game does. */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        texts.add(String.format("text: %s at %d,%d #%06x", text, x, y, color & 0xFFFFFF));
        g.setFont(font.awt);
        if (shadow) { g.setColor(new Color((color & 0xFCFCFC) >> 2 | color & 0xFF000000, true)); g.drawString(text, x + 1, y + 1 + font.metrics.getAscent()); }
        g.setColor(new Color(color, true));
        g.drawString(text, x, y + font.metrics.getAscent());
        return x + font.width(text);
    }
    public int m_280488_(Font font, String text, int x, int y, int color) { return m_280056_(font, text, x, y, color, true); }
    /** drawCenteredString */
    public void m_280137_(Font font, String text, int x, int y, int color) { m_280488_(font, text, x - font.width(text) / 2, y, color); }
}

/*
 * Stand-in for Microsoft WFC's com.ms.wfc.ui.Bitmap, backed by a BufferedImage. While transparent
 * is set, the pixels of the transparent colour are drawn see-through.
 */
package com.ms.wfc.ui;

import java.awt.image.BufferedImage;

public class Bitmap {
    private final BufferedImage m_image;
    private Color m_transparentColor;
    private boolean m_transparent;

    public Bitmap(BufferedImage image) {
        m_image = image;
    }

    public void setTransparentColor(Color color) {
        m_transparentColor = color;
    }

    public void setTransparent(boolean transparent) {
        m_transparent = transparent;
    }

    /** The picture as drawn: a copy with the transparent colour cleared when that is on. */
    BufferedImage image() {
        if (!m_transparent || m_transparentColor == null) {
            return m_image;
        }
        int key = m_transparentColor.m_color.getRGB();
        BufferedImage res = new BufferedImage(m_image.getWidth(), m_image.getHeight(),
                BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < m_image.getHeight(); y++) {
            for (int x = 0; x < m_image.getWidth(); x++) {
                int rgb = m_image.getRGB(x, y);
                res.setRGB(x, y, rgb == key ? 0 : rgb);
            }
        }
        return res;
    }
}

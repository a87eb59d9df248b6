/*
 * Stand-in for Microsoft WFC's com.ms.wfc.ui.PictureBox: a Swing JLabel that shows the bitmap and,
 * like the WFC control, no caption.
 */
package com.ms.wfc.ui;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class PictureBox extends Control {
    private Bitmap m_image;

    public PictureBox() {
        super(new JLabel());
    }

    public void setText(String text) {
    }

    public void setImage(Bitmap image) {
        m_image = image;
        ((JLabel) m_peer).setIcon(new ImageIcon(image.image()));
    }

    public Bitmap getImage() {
        return m_image;
    }
}

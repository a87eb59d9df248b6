/*
 * Stand-in for Microsoft WFC's com.ms.wfc.ui.Color, backed by java.awt.Color; CONTROL is the
 * system's control colour.
 */
package com.ms.wfc.ui;

import java.awt.SystemColor;

public class Color {
    public static final Color CONTROL = new Color(SystemColor.control);

    final java.awt.Color m_color;

    private Color(java.awt.Color color) {
        m_color = color;
    }

    public Color(int red, int green, int blue) {
        this(new java.awt.Color(red, green, blue));
    }
}

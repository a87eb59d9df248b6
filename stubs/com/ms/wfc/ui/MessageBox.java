/*
 * Stand-in for Microsoft WFC's com.ms.wfc.ui.MessageBox: a modal Swing message dialog; the style
 * picks the icon (16 error, 32 question, 48 warning, 64 information).
 */
package com.ms.wfc.ui;

import javax.swing.JOptionPane;

public class MessageBox {
    public static int show(Control owner, String text, String caption, int style) {
        int type = JOptionPane.PLAIN_MESSAGE;
        switch (style & 0xF0) {
            case 16: type = JOptionPane.ERROR_MESSAGE; break;
            case 32: type = JOptionPane.QUESTION_MESSAGE; break;
            case 48: type = JOptionPane.WARNING_MESSAGE; break;
            case 64: type = JOptionPane.INFORMATION_MESSAGE; break;
        }
        JOptionPane.showMessageDialog(owner == null ? null : owner.m_peer, text, caption, type);
        return DialogResult.OK;
    }
}

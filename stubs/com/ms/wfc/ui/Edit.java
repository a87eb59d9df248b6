/*
 * Stand-in for Microsoft WFC's com.ms.wfc.ui.Edit, backed by a Swing JTextField. A document
 * filter applies the character casing (1 upper, 2 lower) and the maximum length to typed text.
 */
package com.ms.wfc.ui;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class Edit extends Control {
    private int m_casing;
    private int m_maxLength = Integer.MAX_VALUE;

    public Edit() {
        super(new JTextField());
        ((AbstractDocument) ((JTextField) m_peer).getDocument()).setDocumentFilter(new DocumentFilter() {
            public void insertString(FilterBypass fb, int offset, String text, AttributeSet a)
                    throws BadLocationException {
                replace(fb, offset, 0, text, a);
            }

            public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet a)
                    throws BadLocationException {
                if (text == null) text = "";
                if (m_casing == 1) text = text.toUpperCase();
                if (m_casing == 2) text = text.toLowerCase();
                // JTextField.setText also goes through this filter, so text set by code is recased
                // and cut to the maximum length too. A Windows edit control's text limit does not
                // cut text set by code.
                int room = m_maxLength - (fb.getDocument().getLength() - length);
                fb.replace(offset, length, text.substring(0, Math.max(0, Math.min(room, text.length()))), a);
            }
        });
    }

    public void setCharacterCasing(int casing) {
        m_casing = casing;
    }

    public void setMaxLength(int maxLength) {
        m_maxLength = maxLength;
    }

    /** 0 left, 1 right, 2 centre. */
    public void setTextAlign(int align) {
        ((JTextField) m_peer).setHorizontalAlignment(
                align == 2 ? JTextField.CENTER : align == 1 ? JTextField.RIGHT : JTextField.LEFT);
    }
}

/*
 * Stand-in for Microsoft WFC's com.ms.wfc.ui.Control, backed by a Swing component: position,
 * size, caption, colour, enabled state, the leave event (focus lost) and child controls. Radio
 * buttons given to one setNewControls call form one group, as in a WFC container. Text is drawn
 * in WFC's default font (plain, 11 pixels) with narrow button margins, and the caption of a
 * button or label taller than three times the font size wraps.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;

import java.awt.Font;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.JTextComponent;

public class Control {
    private static int s_lastHandle;

    final JComponent m_peer;
    private final int m_handle = ++s_lastHandle;

    Control(JComponent peer) {
        m_peer = peer;
        m_peer.setFont(new Font(Font.DIALOG, Font.PLAIN, 11));
        if (peer instanceof AbstractButton) ((AbstractButton) peer).setMargin(new Insets(0, 2, 0, 2));
    }

    public void setLocation(Point p) {
        m_peer.setLocation(p.x, p.y);
    }

    public void setSize(Point p) {
        m_peer.setSize(p.x, p.y);
    }

    /** The tab order here is the order in which the controls were added. */
    public void setTabIndex(int index) {
    }

    public void setTabStop(boolean tabStop) {
        m_peer.setFocusable(tabStop);
    }

    /** The forms are of fixed size, so an anchor never moves a control. */
    public void setAnchor(int anchor) {
    }

    public void setText(String text) {
        if (m_peer instanceof AbstractButton) {
            ((AbstractButton) m_peer).setText(text);
        } else if (m_peer instanceof JLabel) {
            ((JLabel) m_peer).setText(text);
        } else if (m_peer instanceof JTextComponent) {
            ((JTextComponent) m_peer).setText(text);
        } else {
            m_peer.setBorder(BorderFactory.createTitledBorder(null, text, 0, 0, m_peer.getFont()));
        }
        boolean caption = m_peer instanceof AbstractButton || m_peer instanceof JLabel;
        if (caption && m_peer.getHeight() > 3 * m_peer.getFont().getSize()) {
            BasicHTML.updateRenderer(m_peer, "<html>" + text);
        }
    }

    public String getText() {
        if (m_peer instanceof AbstractButton) return ((AbstractButton) m_peer).getText();
        if (m_peer instanceof JLabel) return ((JLabel) m_peer).getText();
        if (m_peer instanceof JTextComponent) return ((JTextComponent) m_peer).getText();
        return m_peer.getBorder() == null ? "" : ((TitledBorder) m_peer.getBorder()).getTitle();
    }

    public void setBackColor(Color color) {
        m_peer.setBackground(color.m_color);
    }

    public void setEnabled(boolean enabled) {
        m_peer.setEnabled(enabled);
    }

    public int getHandle() {
        return m_handle;
    }

    public void addOnLeave(EventHandler handler) {
        m_peer.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                handler.invoke(Control.this, Event.EMPTY);
            }
        });
    }

    public void setNewControls(Control[] controls) {
        ButtonGroup group = new ButtonGroup();
        for (Control c : controls) {
            m_peer.add(c.m_peer);
            if (c instanceof RadioButton) {
                group.add((AbstractButton) c.m_peer);
            }
        }
        m_peer.revalidate();
        m_peer.repaint();
    }
}

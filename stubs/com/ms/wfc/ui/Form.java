/*
 * Stand-in for Microsoft WFC's com.ms.wfc.ui.Form: a Swing JFrame whose content pane places the
 * controls at their own positions. close runs onClosing first and closes only when the event is
 * not cancelled; the window's close button does the same.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.CancelEvent;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.concurrent.CountDownLatch;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class Form extends Control {
    private final JFrame m_frame = new JFrame();
    private final CountDownLatch m_closed = new CountDownLatch(1);
    private boolean m_centered;

    public Form() {
        super(new JPanel(null));
        m_frame.setContentPane(m_peer);
        m_frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        m_frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                close();
            }

            public void windowClosed(WindowEvent e) {
                m_closed.countDown();
            }
        });
    }

    public void setText(String text) {
        m_frame.setTitle(text);
    }

    public String getText() {
        return m_frame.getTitle();
    }

    /** Swing lays the controls out at their given pixels; fonts are not rescaled. */
    public void setAutoScaleBaseSize(Point size) {
    }

    /** Only the sizable styles (4 and 6) can be resized. */
    public void setBorderStyle(int style) {
        m_frame.setResizable(style == 4 || style == 6);
    }

    public void setClientSize(Point size) {
        m_peer.setPreferredSize(new Dimension(size.x, size.y));
        m_frame.pack();
    }

    /** A window that cannot be resized has no maximize box in Swing. */
    public void setMaximizeBox(boolean value) {
    }

    /** Swing frames always have a minimize box. */
    public void setMinimizeBox(boolean value) {
    }

    /** 1 centres the form on the screen when it is shown. */
    public void setStartPosition(int position) {
        m_centered = position == 1;
    }

    public void setActiveControl(Control control) {
        control.m_peer.requestFocusInWindow();
    }

    public void show() {
        if (m_centered) {
            m_frame.setLocationRelativeTo(null);
        }
        m_frame.setVisible(true);
    }

    public void hide() {
        m_frame.setVisible(false);
    }

    public void close() {
        CancelEvent ce = new CancelEvent();
        onClosing(ce);
        if (!ce.cancel) {
            dispose();
        }
    }

    protected void onClosing(CancelEvent ce) {
    }

    public void dispose() {
        m_frame.dispose();
        m_closed.countDown();
    }

    /** The stand-in's own: blocks until the form is closed, for Application.run. */
    public void waitClosed() {
        try {
            m_closed.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

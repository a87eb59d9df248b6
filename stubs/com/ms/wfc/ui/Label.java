/*
 * Stand-in for Microsoft WFC's com.ms.wfc.ui.Label, backed by a Swing JLabel.
 */
package com.ms.wfc.ui;

import javax.swing.JLabel;

public class Label extends Control {
    public Label() {
        super(new JLabel());
    }
}

/*
 * Stand-in for Microsoft WFC's com.ms.wfc.ui.GroupBox: a Swing panel with a titled border that
 * places its children at their own positions.
 */
package com.ms.wfc.ui;

import javax.swing.JPanel;

public class GroupBox extends Control {
    public GroupBox() {
        super(new JPanel(null));
    }
}

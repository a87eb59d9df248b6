/*
 * Stand-in for Microsoft WFC's com.ms.wfc.ui.RadioButton, backed by a Swing JRadioButton.
 */
package com.ms.wfc.ui;

import javax.swing.JRadioButton;

public class RadioButton extends CheckBox {
    public RadioButton() {
        super(new JRadioButton());
    }
}

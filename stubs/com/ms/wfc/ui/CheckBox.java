/*
 * Stand-in for Microsoft WFC's com.ms.wfc.ui.CheckBox, backed by a Swing JCheckBox; RadioButton
 * shares its checked state and event.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

public class CheckBox extends Control {
    public CheckBox() {
        this(new JCheckBox());
    }

    CheckBox(JToggleButton peer) {
        super(peer);
    }

    public void setChecked(boolean checked) {
        ((JToggleButton) m_peer).setSelected(checked);
    }

    public boolean getChecked() {
        return ((JToggleButton) m_peer).isSelected();
    }

    public void addOnCheckedChanged(EventHandler handler) {
        ((JToggleButton) m_peer).addItemListener(e -> handler.invoke(this, Event.EMPTY));
    }
}

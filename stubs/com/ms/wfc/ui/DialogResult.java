/*
 * Stand-in for Microsoft WFC's com.ms.wfc.ui.DialogResult: the answers of a dialog.
 */
package com.ms.wfc.ui;

public class DialogResult {
    public static final int OK = 1;
    public static final int CANCEL = 2;
}

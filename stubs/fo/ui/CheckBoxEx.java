/*
 * Stand-in for the CAD host's fo.ui.CheckBoxEx, a check box whose caption may take several lines;
 * Control wraps it when the box is taller than three times the font size.
 */
package fo.ui;

import com.ms.wfc.ui.CheckBox;

public class CheckBoxEx extends CheckBox {
}

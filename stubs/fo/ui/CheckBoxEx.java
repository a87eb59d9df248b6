/*
 * Stand-in for the CAD host's fo.ui.CheckBoxEx, a check box whose caption may take several lines;
 * the Swing check box shows it as it is.
 */
package fo.ui;

import com.ms.wfc.ui.CheckBox;

public class CheckBoxEx extends CheckBox {
}

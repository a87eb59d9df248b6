/*
 * Stand-in for the CAD host's base form of plug-in dialogs (ppg.ui.bCADForm): a plain WFC form.
 */
package ppg.ui;

import com.ms.wfc.ui.Form;

public class bCADForm extends Form {
}

/*
 * Stand-in for the CAD host's fo.ui.SimpleForm: an empty form that owns message boxes.
 */
package fo.ui;

import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.MessageBox;

public class SimpleForm extends Form {
    /** A modal error box; returns when the user closes it. */
    public void showErrorMessage(String text, String caption) {
        MessageBox.show(this, text, caption, 16);
    }
}

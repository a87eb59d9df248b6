/*
 * Stand-in for the CAD host's fo.ui.CommonMsgStr0409: the shared messages in English.
 */
package fo.ui;

import unnamed.StringTable;

public class CommonMsgStr0409 {
    public static void init(StringTable t) {
        t.putString(CommonMsgStrID.ID_MS_MP_MSG, "This module is not included in your licence.");
    }
}

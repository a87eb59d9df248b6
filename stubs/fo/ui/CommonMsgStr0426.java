/*
 * Stand-in for the CAD host's fo.ui.CommonMsgStr0426: the shared messages in Latvian.
 */
package fo.ui;

import unnamed.StringTable;

public class CommonMsgStr0426 {
    public static void init(StringTable t) {
        t.putString(CommonMsgStrID.ID_MS_MP_MSG, "Šis modulis nav iekļauts jūsu licencē.");
    }
}

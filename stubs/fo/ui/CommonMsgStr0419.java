/*
 * Stand-in for the CAD host's fo.ui.CommonMsgStr0419: the shared messages in Russian.
 */
package fo.ui;

import unnamed.StringTable;

public class CommonMsgStr0419 {
    public static void init(StringTable t) {
        t.putString(CommonMsgStrID.ID_MS_MP_MSG, "Этот модуль не входит в вашу лицензию.");
    }
}

/*
 * Stand-in for the CAD host's fo.ui.CommonMsgStr0410: the shared messages in Italian.
 */
package fo.ui;

import unnamed.StringTable;

public class CommonMsgStr0410 {
    public static void init(StringTable t) {
        t.putString(CommonMsgStrID.ID_MS_MP_MSG, "Questo modulo non è incluso nella vostra licenza.");
    }
}

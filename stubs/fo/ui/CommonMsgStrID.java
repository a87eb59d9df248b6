/*
 * Stand-in for the CAD host's fo.ui.CommonMsgStrID: keys of the messages all plug-ins share, above
 * the plug-ins' own keys.
 */
package fo.ui;

public class CommonMsgStrID {
    /** The module is not part of the user's licence. */
    public static final int ID_MS_MP_MSG = 1001;
}

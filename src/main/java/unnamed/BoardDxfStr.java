/*
 * Holds the integer keys into the application's string table; each language class fills the text
 * under these keys. BoardDxfForm.setLanguage reads keys 1 to 12 to caption its controls, and
 * BoardDxfNCForm.setLanguage reads 6, 7, 9, 10 and 14 to 28. Each language class stores these
 * entries and then adds the shared messages from its CommonMsgStr class.
 */
package unnamed;

public class BoardDxfStr {
    public static final int ID_ALL = 1;
    public static final int ID_VIS = 2;
    public static final int ID_SEL = 3;
    public static final int ID_SAVE_HOLE = 4;
    public static final int ID_SAVE_CONT = 5;
    public static final int ID_CANCEL = 6;
    public static final int ID_EXPORT = 7;
    public static final int ID_SAVE_CAP = 8;
    /**
     * The text stored under ID_SAVE_FILTER goes to SaveFileDialog.setFilter, so every language
     * must keep the description|*.dxf form.
     */
    public static final int ID_SAVE_FILTER = 9;
    public static final int ID_CAPTION = 10;
    public static final int ID_OBJ_TYPE = 11;
    public static final int ID_SAVE_PARAM = 12;
    public static final int ID_OK = 13;

    public static final int ID_ERR_LAYER = 14;
    public static final int ID_CONE_HOLE = 15;
    public static final int ID_DELETE_CONE = 16;
    public static final int ID_CHANGE_CONE = 17;
    public static final int ID_LAYER_NAME = 18;
    public static final int ID_PANEL_LAYER = 19;
    public static final int ID_HOLE1_LAYER = 20;
    public static final int ID_HOLE2_LAYER = 21;
    public static final int ID_HOLE3_LAYER = 22;
    public static final int ID_HOLE4_LAYER = 23;
    public static final int ID_HOLE5_LAYER = 24;
    public static final int ID_SAW_LAYER = 25;
    public static final int ID_MILL_LAYER = 26;
    public static final int ID_DOT_SIGN = 27;
    public static final int ID_BASE_PLANE = 28;
    public static final int ID_WAIT = 29;
    public static final int ID_NO_BOARD = 30;
    public static final int ID_APP_ERROR = 31;
}

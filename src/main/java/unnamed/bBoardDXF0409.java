/*
 * Fills a StringTable with the English captions for the twelve dialog keys of BoardDxfStr, then
 * adds the shared English messages through CommonMsgStr0409.init. The filter text keeps the
 * description|pattern form that setFilter needs.
 */
package unnamed;

import fo.ui.CommonMsgStr0409;

public class bBoardDXF0409 extends BoardDxfStr {

public static void init(StringTable t) {

    t.putString(ID_ALL, "All");
    t.putString(ID_VIS, "Only visible");
    t.putString(ID_SEL, "Only selected");
    t.putString(ID_SAVE_HOLE, "Save binding holes");
    t.putString(ID_SAVE_CONT, "Save main board contour");
    t.putString(ID_CANCEL, "Cancel");
    t.putString(ID_EXPORT, "Export");
    t.putString(ID_SAVE_CAP, "Save DXF file");
    t.putString(ID_SAVE_FILTER, "File DXF (*.dxf)|*.dxf");
    t.putString(ID_CAPTION, "Export to DXF");
    t.putString(ID_OBJ_TYPE, "Object type");
    t.putString(ID_SAVE_PARAM, "Export parameters");

    CommonMsgStr0409.init(t);
}
}

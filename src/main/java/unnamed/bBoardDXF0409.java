/*
 * Fills a StringTable with the English captions for the dialog keys 1 to 12 and 14 to 28 of
 * BoardDxfStr, then adds the shared English messages through CommonMsgStr0409.init. The filter text
 * keeps the description|pattern form that setFilter needs.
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
    t.putString(ID_ERR_LAYER, "The layer name must not be empty");
    t.putString(ID_CONE_HOLE, "Cone holes");
    t.putString(ID_DELETE_CONE, "Delete");
    t.putString(ID_CHANGE_CONE, "Replace");
    t.putString(ID_LAYER_NAME, "Layer names");
    t.putString(ID_PANEL_LAYER, "Panel layer");
    t.putString(ID_HOLE1_LAYER, "Side 1 hole layer");
    t.putString(ID_HOLE2_LAYER, "Side 2 hole layer");
    t.putString(ID_HOLE3_LAYER, "Side 3 hole layer");
    t.putString(ID_HOLE4_LAYER, "Side 4 hole layer");
    t.putString(ID_HOLE5_LAYER, "Side 5 hole layer");
    t.putString(ID_SAW_LAYER, "Saw layer");
    t.putString(ID_MILL_LAYER, "Mill layer");
    t.putString(ID_DOT_SIGN, "Sign for the point");
    t.putString(ID_BASE_PLANE, "Base plane");

    CommonMsgStr0409.init(t);
}
}

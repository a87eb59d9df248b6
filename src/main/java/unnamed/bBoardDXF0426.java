/*
 * Fills a StringTable with the Latvian captions for the twelve dialog keys of BoardDxfStr, then
 * adds the shared messages through CommonMsgStr0426.init. The filter entry keeps the
 * description|*.dxf form that SaveFileDialog.setFilter expects.
 */
package unnamed;

import fo.ui.CommonMsgStr0426;

public class bBoardDXF0426 extends BoardDxfStr {

public static void init(StringTable t) {

    t.putString(ID_ALL, "Visi");
    t.putString(ID_VIS, "Tikai redzamie");
    t.putString(ID_SEL, "Tikai iezīmētie");
    t.putString(ID_SAVE_HOLE, "Ierakstīt caurumus");
    t.putString(ID_SAVE_CONT, "Ierakstīt paneļa gabarīta konturu");
    t.putString(ID_CANCEL, "Atcelšana");
    t.putString(ID_EXPORT, "Eksports");
    t.putString(ID_SAVE_CAP, "Saglabāt DXF failu");
    t.putString(ID_SAVE_FILTER, "DXF fails (*.dxf)|*.dxf");
    t.putString(ID_CAPTION, "Eksportēt uz DXF");
    t.putString(ID_OBJ_TYPE, "Objektu tips");
    t.putString(ID_SAVE_PARAM, "Ierakstīšanas parametri");

    CommonMsgStr0426.init(t);
}
}

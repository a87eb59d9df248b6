/*
 * Fills a StringTable with the Italian captions for the twelve dialog keys of BoardDxfStr, then
 * adds the shared messages through CommonMsgStr0410.init. The filter entry keeps the
 * description|*.dxf form that SaveFileDialog.setFilter expects.
 */
package unnamed;

import fo.ui.CommonMsgStr0410;

public class bBoardDXF0410 extends BoardDxfStr {

public static void init(StringTable t) {

    t.putString(ID_ALL, "Tutto");
    t.putString(ID_VIS, "Solo visibile");
    t.putString(ID_SEL, "solo selezionati");
    t.putString(ID_SAVE_HOLE, "Salva fori di collegamento");
    t.putString(ID_SAVE_CONT, "Salva profilo tavola principale");
    t.putString(ID_CANCEL, "Cancella");
    t.putString(ID_EXPORT, "Esporta");
    t.putString(ID_SAVE_CAP, "Salva file DXF ");
    t.putString(ID_SAVE_FILTER, "File DXF (*.dxf)|*.dxf");
    t.putString(ID_CAPTION, "Esporta in DXF");
    t.putString(ID_OBJ_TYPE, "Tipo oggetto");
    t.putString(ID_SAVE_PARAM, "Esporta parametri");

    CommonMsgStr0410.init(t);
}
}

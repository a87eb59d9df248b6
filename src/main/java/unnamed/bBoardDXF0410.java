/*
 * Fills a StringTable with the Italian captions for the dialog keys 1 to 12 and 14 to 28 of
 * BoardDxfStr, then adds the shared messages through CommonMsgStr0410.init. The filter entry keeps
 * the description|*.dxf form that SaveFileDialog.setFilter expects.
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
    t.putString(ID_ERR_LAYER, "Il nome del layer non può essere vuoto");
    t.putString(ID_CONE_HOLE, "Fori conici");
    t.putString(ID_DELETE_CONE, "Elimina");
    t.putString(ID_CHANGE_CONE, "Sostituisci");
    t.putString(ID_LAYER_NAME, "Nomi dei layer");
    t.putString(ID_PANEL_LAYER, "Layer pannello");
    t.putString(ID_HOLE1_LAYER, "Layer fori lato 1");
    t.putString(ID_HOLE2_LAYER, "Layer fori lato 2");
    t.putString(ID_HOLE3_LAYER, "Layer fori lato 3");
    t.putString(ID_HOLE4_LAYER, "Layer fori lato 4");
    t.putString(ID_HOLE5_LAYER, "Layer fori lato 5");
    t.putString(ID_SAW_LAYER, "Layer sega");
    t.putString(ID_MILL_LAYER, "Layer fresa");
    t.putString(ID_DOT_SIGN, "Segno per il punto");
    t.putString(ID_BASE_PLANE, "Piano di base");

    CommonMsgStr0410.init(t);
}
}

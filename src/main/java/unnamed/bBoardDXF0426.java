/*
 * Fills a StringTable with the Latvian captions for the dialog keys 1 to 12 and 14 to 28 of
 * BoardDxfStr, then adds the shared messages through CommonMsgStr0426.init. The filter entry keeps
 * the description|*.dxf form that SaveFileDialog.setFilter expects.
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
    t.putString(ID_ERR_LAYER, "Slāņa nosaukums nedrīkst būt tukšs");
    t.putString(ID_CONE_HOLE, "Koniskie caurumi");
    t.putString(ID_DELETE_CONE, "Dzēst");
    t.putString(ID_CHANGE_CONE, "Aizvietot");
    t.putString(ID_LAYER_NAME, "Slāņu nosaukumi");
    t.putString(ID_PANEL_LAYER, "Paneļa slānis");
    t.putString(ID_HOLE1_LAYER, "1. malas caurumu slānis");
    t.putString(ID_HOLE2_LAYER, "2. malas caurumu slānis");
    t.putString(ID_HOLE3_LAYER, "3. malas caurumu slānis");
    t.putString(ID_HOLE4_LAYER, "4. malas caurumu slānis");
    t.putString(ID_HOLE5_LAYER, "5. malas caurumu slānis");
    t.putString(ID_SAW_LAYER, "Zāģa slānis");
    t.putString(ID_MILL_LAYER, "Frēzes slānis");
    t.putString(ID_DOT_SIGN, "Zīme punktam");
    t.putString(ID_BASE_PLANE, "Bāzes plakne");

    CommonMsgStr0426.init(t);
}
}

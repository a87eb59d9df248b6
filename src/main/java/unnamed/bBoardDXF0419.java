/*
 * Fills a StringTable with the Russian captions for the twelve dialog keys of BoardDxfStr, then
 * adds the shared messages through CommonMsgStr0419.init. These texts replace the Russian defaults
 * that initForm writes into BoardDxfForm when setLanguage runs.
 */
package unnamed;

import fo.ui.CommonMsgStr0419;

public class bBoardDXF0419 extends BoardDxfStr {

public static void init(StringTable t) {

        t.putString(ID_ALL, "Все");
        t.putString(ID_VIS, "Только видимые");
        t.putString(ID_SEL, "Только помеченные");
        t.putString(ID_SAVE_HOLE, "Записывать отверстия");
        t.putString(ID_SAVE_CONT, "Записывать габаритный контур панели");
        t.putString(ID_CANCEL, "Отмена");
        t.putString(ID_EXPORT, "Экспорт");
        t.putString(ID_SAVE_CAP, "Сохранить DXF файл");
        t.putString(ID_SAVE_FILTER, "DXF файл (*.dxf)|*.dxf");
        t.putString(ID_CAPTION, "Экспорт в DXF");
        t.putString(ID_OBJ_TYPE, "Тип объектов");
        t.putString(ID_SAVE_PARAM, "Параметы записи");

        CommonMsgStr0419.init(t);
}
}

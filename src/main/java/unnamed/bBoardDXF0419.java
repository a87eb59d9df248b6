/*
 * Fills a StringTable with the Russian captions for the dialog keys 1 to 12 and 14 to 28 of
 * BoardDxfStr, then adds the shared messages through CommonMsgStr0419.init. These texts replace the
 * Russian defaults that initForm writes into BoardDxfForm and BoardDxfNCForm when setLanguage runs.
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
        t.putString(ID_ERR_LAYER, "Имя слоя не может быть пустым");
        t.putString(ID_CONE_HOLE, "Конические отверстия");
        t.putString(ID_DELETE_CONE, "Удалить");
        t.putString(ID_CHANGE_CONE, "Заменить");
        t.putString(ID_LAYER_NAME, "Имена слоёв");
        t.putString(ID_PANEL_LAYER, "Слой панели");
        t.putString(ID_HOLE1_LAYER, "Сторона 1 отв.слой");
        t.putString(ID_HOLE2_LAYER, "Сторона 2 отв.слой");
        t.putString(ID_HOLE3_LAYER, "Сторона 3 отв.слой");
        t.putString(ID_HOLE4_LAYER, "Сторона 4 отв.слой");
        t.putString(ID_HOLE5_LAYER, "Сторона 5 отв.слой");
        t.putString(ID_SAW_LAYER, "Слой пилы");
        t.putString(ID_MILL_LAYER, "Фрез.слой");
        t.putString(ID_DOT_SIGN, "Знак для точки");
        t.putString(ID_BASE_PLANE, "Базовая плоскость");

        CommonMsgStr0419.init(t);
}
}

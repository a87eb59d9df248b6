/*
 * Shows a dialog that exports furniture panels from the host model to a DXF file. The constructor
 * builds the controls, replaces their captions with strings from bCAD.stringTable, and then
 * restores the last settings from the registry. onClosing writes those settings back. Clicking
 * Export asks for a file name, hides the form and runs a ProgressThread around exportBoards.
 * exportBoards gets drawing panels from ObjectCreator, turns each distinct board name into one DXF
 * block, sizes the viewport to the largest block and writes the document. The form then closes and
 * the application exits. m_savepath is shared by readData, the export click and writeData.
 */
package unnamed;

import bdxf.BoardDXF;
import bdxf.DXFDoc;
import bdxf.LType;
import bdxf.TABLES;
import bdxf.Table;
import bdxf.VPort;

import com.ms.wfc.app.RegistryKey;
import com.ms.wfc.core.CancelEvent;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.io.File;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.CheckBox;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.DialogResult;
import com.ms.wfc.ui.GroupBox;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.RadioButton;
import com.ms.wfc.ui.SaveFileDialog;

import fo.FurnitureObject;
import fo.ui.CheckBoxEx;
import fo.ui.FurConst;

import java.util.Vector;

import paneldrawing.DrawingPanel;
import paneldrawing.Hole;
import paneldrawing.ObjectCreator;

import ppg.ui.ProgressThread;
import ppg.ui.bCADForm;

public class BoardDxfForm extends bCADForm {

    /**
     * Context value given to the constructor and passed on to bCAD.getModelName and ObjectCreator.
     */
    private long m_ctxt;

    //Application Properties and Methods---------------------------------------------------
    private static final String APPNAME = "BoardToDxf";

    /**
     * Registry value names under the APPNAME subkey; readData and writeData must use the same
     * names, one per option control plus the save folder.
     */
    private static final String SAVECONT = "SaveContour";
    private static final String SAVEHOLE = "SaveBndHoles";

    private static final String OBJALL = "AllObjects";
    private static final String OBJVIS = "VisibleObjects";
    private static final String OBJSEL = "SelectedObjects";

    private static final String SAVE_PATH = "SavePath";
    /**
     * Last export folder: readData loads it, the export click uses it as the dialog's start folder
     * and updates it, and writeData stores it.
     */
    private String m_savepath;

    Container components = new Container();
    Button butExport = new Button();
    GroupBox grBoxObjType = new GroupBox();
    RadioButton rButAll = new RadioButton();
    RadioButton rButVis = new RadioButton();
    RadioButton rButSel = new RadioButton();
    CheckBox chBoxSaveHole = new CheckBox();
    Button butCancel = new Button();
    SaveFileDialog saveFileDialog = new SaveFileDialog();
    GroupBox grBoxSaveParam = new GroupBox();
    CheckBoxEx chBoxSaveCont = new CheckBoxEx();

    /**
     * Defaults when a value is absent: both save options checked, All selected, and the current
     * directory as the folder. Any exception stops the restore; controls not yet read keep their
     * initForm state and the folder falls back to the current directory.
     */
    private void readData() {
        try {
            RegistryKey key = FurConst.getSubMebKey(APPNAME);
            chBoxSaveCont.setChecked(FurConst.getBoolean(key,SAVECONT,true));
            chBoxSaveHole.setChecked(FurConst.getBoolean(key,SAVEHOLE,true));
            rButAll.setChecked(FurConst.getBoolean(key,OBJALL,true));
            rButVis.setChecked(FurConst.getBoolean(key,OBJVIS,false));
            rButSel.setChecked(FurConst.getBoolean(key,OBJSEL,false));
            m_savepath = FurConst.getString(key,SAVE_PATH,File.getCurrentDirectory());
            File.setCurrentDirectory(m_savepath);
        } catch (Exception e) {
            m_savepath = File.getCurrentDirectory();
        }
    }

    private void writeData() {
        try {
            RegistryKey key = FurConst.getSubMebKey(APPNAME);
            FurConst.setBoolean(key,SAVECONT,chBoxSaveCont.getChecked());
            FurConst.setBoolean(key,SAVEHOLE,chBoxSaveHole.getChecked());
            FurConst.setBoolean(key,OBJALL,rButAll.getChecked());
            FurConst.setBoolean(key,OBJVIS,rButVis.getChecked());
            FurConst.setBoolean(key,OBJSEL,rButSel.getChecked());
            FurConst.setString(key,SAVE_PATH,m_savepath);
        } catch (Exception e) {
        }
    }

    /**
     * Runs only if the save dialog returns OK. The suggested file name is the model name from the
     * host context.
     */
    private void butExport_click(Object sender, Event e) {
        saveFileDialog.setInitialDir(m_savepath);
        saveFileDialog.setFileName(bCAD.getModelName(m_ctxt, false));
        if (saveFileDialog.showDialog()==DialogResult.OK) {
            hide();
            // progress bar ---------------------------------------
            ProgressThread th = new ProgressThread();
            th.Activate(super.getText());
            // Waits one second after activating the progress display before the export starts.
            try {Thread.sleep(1000);} catch (Exception ex) {}
            // ----------------------------------------------------
            exportBoards(saveFileDialog.getFileName());
            // ----------------------------------------------------
            th.Deactivate();
            // Set before the form is closed, so a later writeData stores the folder of the file
            // just written.
            m_savepath = File.getDirectory(saveFileDialog.getFileName());
            // Reuses the cancel handler, so a finished export also closes the form and exits the
            // application.
            butCancel_click(sender,e);
        }

    }

    protected void onClosing(CancelEvent ce) {
        writeData();
        super.onClosing(ce);
    }

    /**
     * setLanguage must follow initForm because it overwrites the captions that initForm sets.
     * readData comes last so that stored values override initForm's default check states.
     */
    public BoardDxfForm(long ctxt) {
        initForm();
        m_ctxt = ctxt;
        setLanguage();
        readData();
    }

    // object selection mode passed to ObjectCreator
    private int getObjectType() {
        // Maps the selected radio button to the codes 1, 2 and 4 passed to ObjectCreator. If no
        // button is checked, it throws an Error.
        if (rButAll.getChecked()) return 1;
        else if (rButVis.getChecked()) return 2;
        else if (rButSel.getChecked()) return 4;
        // error
        throw new Error("Unknown object type");
    }

    /**
     * Fixed layout in pixels. The Russian captions set here remain only for strings that
     * setLanguage does not replace.
     */
    private void initForm() {
        setText("Экспорт в DXF");
        setAutoScaleBaseSize(new Point(5, 13));
        setBorderStyle(3);
        setClientSize(new Point(317, 132));
        setMaximizeBox(false);
        setMinimizeBox(false);
        setStartPosition(1);

        butExport.setLocation(new Point(16, 104));
        butExport.setSize(new Point(75, 23));
        butExport.setTabIndex(0);
        butExport.setText("Экспорт");
        butExport.addOnClick(new EventHandler(this, "butExport_click"));

        grBoxObjType.setLocation(new Point(4, 0));
        grBoxObjType.setSize(new Point(144, 96));
        grBoxObjType.setTabIndex(2);
        grBoxObjType.setTabStop(false);
        grBoxObjType.setText("Тип объектов");

        rButAll.setLocation(new Point(8, 16));
        rButAll.setSize(new Point(128, 23));
        rButAll.setTabIndex(0);
        rButAll.setTabStop(true);
        rButAll.setText("Все");
        rButAll.setChecked(true);

        rButVis.setLocation(new Point(8, 42));
        rButVis.setSize(new Point(128, 23));
        rButVis.setTabIndex(1);
        rButVis.setText("Только видимые");

        rButSel.setLocation(new Point(8, 68));
        rButSel.setSize(new Point(128, 23));
        rButSel.setTabIndex(2);
        rButSel.setText("Только помеченные");

        chBoxSaveHole.setLocation(new Point(8, 24));
        chBoxSaveHole.setSize(new Point(144, 16));
        chBoxSaveHole.setTabIndex(1);
        chBoxSaveHole.setText("Записывать отверстия");

        butCancel.setLocation(new Point(96, 104));
        butCancel.setSize(new Point(75, 23));
        butCancel.setTabIndex(1);
        butCancel.setText("Отмена");
        butCancel.addOnClick(new EventHandler(this, "butCancel_click"));

        saveFileDialog.setDefaultExt("*.dxf");
        saveFileDialog.setFilter("DXF файл (*.dxf)|*.dxf");
        saveFileDialog.setRestoreDirectory(true);
        saveFileDialog.setTitle("Сохранить DXF файл");

        grBoxSaveParam.setLocation(new Point(152, 0));
        grBoxSaveParam.setSize(new Point(160, 96));
        grBoxSaveParam.setTabIndex(4);
        grBoxSaveParam.setTabStop(false);
        grBoxSaveParam.setText("Параметры записи");

        chBoxSaveCont.setLocation(new Point(8, 46));
        chBoxSaveCont.setSize(new Point(144, 40));
        chBoxSaveCont.setTabIndex(0);
        chBoxSaveCont.setText("Записывать контур панели");

        // Parents the controls: the two group boxes and both buttons sit on the form, and the
        // radio buttons and check boxes sit inside their group boxes.
        setNewControls(new Control[] {
                grBoxSaveParam,
                butCancel,
                grBoxObjType,
                butExport });
        grBoxObjType.setNewControls(new Control[] {
                rButSel,
                rButVis,
                rButAll });
        grBoxSaveParam.setNewControls(new Control[] {
                chBoxSaveCont,
                chBoxSaveHole });
    }

    /**
     * Builds the whole DXF in memory and writes it once at the end, so nothing is written when
     * panel creation fails.
     */
    private void exportBoards(String fileName) {
        DrawingPanel[] dp = createPanels(getObjectType(),chBoxSaveHole.getChecked());
        // createPanels returns null when ObjectCreator.create fails; the export then ends without
        // a file.
        if (dp==null) return;
        // settings
        DXFDoc dxf = new DXFDoc();
        Table tabLayer = new Table();
        Table tabBlocks = new Table();
        Table tabVPort = new Table();
        TABLES dxfTables = dxf.getTables();
        dxfTables.addTable(tabLayer);
        dxfTables.addTable(tabBlocks);
        dxfTables.addTable(tabVPort);
        // контур заготовки - линии рисуются сплошные
        LType lt = new LType("CONTINUOUS","Solid");
        // A null dash parameter gives a solid line type; this one LType is passed to every block.
        lt.setDashParam(null);
        tabLayer.addTableObj(lt);
        // добавляем панели в файл DXF
        double[] maxSize = new double[] {-Double.MAX_VALUE,-Double.MAX_VALUE};
        Vector vBName = new Vector(dp.length); // блоки хранятся в Vector, чтобы убрать дубли
        for (int i=0;i<dp.length;i++) {
            FurnitureObject bb = dp[i].getBoard();
            // проверка на дубли блоков
            if (!vBName.contains(bb.getName())) {
                vBName.addElement(bb.getName());
                dp[i].prepareForDrawings();
                BoardDXF brd = BoardDXF.create(dp[i]);
                brd.setAddMainContour(chBoxSaveCont.getChecked());
                // возвращается максимальный размер блока
                double[] size = brd.createDXF(i,dxf.getEntities(),tabBlocks,lt);
                if (size[0]>maxSize[0]) maxSize[0]=size[0];
                if (size[1]>maxSize[1]) maxSize[1]=size[1];
            }
        }
        // создание ViewPort'а
        VPort vPort = new VPort("test");
        // Centres the view on the largest extents. With 600x900 the centre is (300, 450), the view
        // height is 900 and the aspect ratio is 600/900, about 0.667.
        vPort.setCenterPoint2D(new double[] {maxSize[0]/2d,maxSize[1]/2d});
        vPort.setViewHeight(maxSize[1]);
        vPort.setAspectRatio(maxSize[0]/maxSize[1]);
        vPort.setActive(true);
        tabVPort.addTableObj(vPort);
        // save DXF to file
        dxf.writeDoc(fileName);
    }

    private void setLanguage() {
        chBoxSaveCont.setText(bCAD.stringTable.getString(BoardDxfStr.ID_SAVE_CONT));
        chBoxSaveHole.setText(bCAD.stringTable.getString(BoardDxfStr.ID_SAVE_HOLE));
        rButAll.setText(bCAD.stringTable.getString(BoardDxfStr.ID_ALL));
        rButVis.setText(bCAD.stringTable.getString(BoardDxfStr.ID_VIS));
        rButSel.setText(bCAD.stringTable.getString(BoardDxfStr.ID_SEL));
        butCancel.setText(bCAD.stringTable.getString(BoardDxfStr.ID_CANCEL));
        butExport.setText(bCAD.stringTable.getString(BoardDxfStr.ID_EXPORT));
        setText(bCAD.stringTable.getString(BoardDxfStr.ID_CAPTION));
        saveFileDialog.setFilter(bCAD.stringTable.getString(BoardDxfStr.ID_SAVE_FILTER));
        saveFileDialog.setTitle(bCAD.stringTable.getString(BoardDxfStr.ID_SAVE_CAP));
        grBoxObjType.setText(bCAD.stringTable.getString(BoardDxfStr.ID_OBJ_TYPE));
        grBoxSaveParam.setText(bCAD.stringTable.getString(BoardDxfStr.ID_SAVE_PARAM));
    }

    /**
     * Besides closing the form, this exits the whole application, for both Cancel and a finished
     * export.
     */
    private void butCancel_click(Object sender, Event e) {
        close();
        com.ms.wfc.app.Application.exit();
    }

    /**
     * The main entry point for the application.
     *
     * @param String[] args Not used
     */
    public static void main(String[] args) {
        // Standalone start with a fixed context value; inside the host, bcadmain passes the real
        // context.
        com.ms.wfc.app.Application.run(new BoardDxfForm(9121976));
    }

    /**
     * Sets a value on Hole before creation, then asks ObjectCreator for the panels in the chosen
     * selection mode.
     */
    private DrawingPanel[] createPanels(int objectType, boolean isRealHole) {
        Hole.setChangeConeSeg(2);
        // создаются панели
	    ObjectCreator objectCreator = new ObjectCreator(m_ctxt, objectType,true,!isRealHole);
        objectCreator.setOneHoleElem(true);
        // The creator's own progress bar is turned off because the dialog already shows a
        // ProgressThread around exportBoards.
        objectCreator.setShowProgressBar(false);
	    if (objectCreator.create())
            return objectCreator.getDrawingPanel();
        else return null;
    }

    /**
     * Disposes the form first, then the component container.
     */
    public void dispose() {
        super.dispose();
        components.dispose();
    }
}

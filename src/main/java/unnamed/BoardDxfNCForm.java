/*
 * Dialog that exports the panels of the current model to DXF files, one or two files per panel,
 * using user-chosen layer names, a dot sign, a base plane and a mode for cone holes. Construction
 * builds the controls, sets defaults and localized texts, then overrides the defaults from the
 * registry; closing the form writes the choices back. Edits commit their text into the m_* fields
 * when focus leaves them. Export copies those fields into static settings of BoardNC_DXF, Hole and
 * PanelDrConst before panels are built and written, and both buttons end by closing the form and
 * exiting the application.
 */
package unnamed;

import bdxf.BoardNC_DXF;

import com.ms.wfc.app.Application;
import com.ms.wfc.app.RegistryKey;
import com.ms.wfc.core.CancelEvent;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.io.File;
import com.ms.wfc.ui.Bitmap;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.Color;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.DialogResult;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.GroupBox;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.PictureBox;
import com.ms.wfc.ui.RadioButton;
import com.ms.wfc.ui.SaveFileDialog;

import fo.ui.FurConst;

import paneldrawing.DrawingPanel;
import paneldrawing.Hole;
import paneldrawing.ObjectCreator;
import paneldrawing.PanelDrConst;

import ppg.ui.ProgressThread;
import ppg.ui.bCADForm;

public class BoardDxfNCForm extends bCADForm {
	/**
	 * Registry subkey name passed to FurConst.getSubMebProKey by both readData and writeData.
	 */
	public static final String APPNAME = "BoardToDxfNC";
	/**
	 * Value names inside that subkey, one per saved setting; readData and writeData must use the
	 * same names or stored values are not found again.
	 */
	private static final String STR_SAVE_PATH = "SavePath";
	private static final String STR_CONE_CHANGE = "ConeChange";
	private static final String STR_PANEL_LAYER = "PanelLayer";
	private static final String STR_HOLE1_LAYER = "Hole1Layer";
	private static final String STR_HOLE2_LAYER = "Hole2Layer";
	private static final String STR_HOLE3_LAYER = "Hole3Layer";
	private static final String STR_HOLE4_LAYER = "Hole4Layer";
	private static final String STR_HOLE5_LAYER = "Hole5Layer";
	private static final String STR_SAW_LAYER = "SawLayer";
	private static final String STR_MILL_LAYER = "MillLayer";
	private static final String STR_DOT_SIGN = "DotSign";
	private static final String STR_BASE_PLANE = "BasePlane";

	/**
	 * Warning shown for a blank layer name; filled from the string table in setLanguage, which
	 * init runs before any edit can lose focus.
	 */
	private static String ERR_LAYER_NAME;

	/**
	 * Directory offered by the save dialog; loaded from the registry with the current directory as
	 * fallback, and replaced by the chosen file's directory after each export.
	 */
	private String m_savepath;
	/**
	 * Context handle from the constructor, passed to bCAD.getModelName and to ObjectCreator.
	 */
	private long m_ctxt;

	/**
	 *  Вид для обработки.
	 */
	private int m_visType;
	/**
	 * Committed text of each edit, set by edtLayerName_leave; these fields, not the edits, are
	 * what gets saved and exported.
	 */
	private String m_dotSign;
	private String m_panelLayer;
	private String m_hole1Layer;
	private String m_hole2Layer;
	private String m_hole3Layer;
	private String m_hole4Layer;
	private String m_hole5Layer;
	private String m_sawLayer;
	private String m_millLayer;
	/**
	 * Component container released in dispose.
	 */
	Container components = new Container();
	GroupBox grBoxLayer = new GroupBox();
	Label lblPanelLayer = new Label();
	Label lblHole1Layer = new Label();
	Label lblHole2Layer = new Label();
	Label lblHole3Layer = new Label();
	Label lblHole4Layer = new Label();
	Label lblHole5Layer = new Label();
	Label lblSawLayer = new Label();
	Label lblMillLayer = new Label();
	Edit edtPanelLayer = new Edit();
	Edit edtHole1Layer = new Edit();
	Edit edtHole2Layer = new Edit();
	Edit edtHole3Layer = new Edit();
	Edit edtHole4Layer = new Edit();
	Edit edtHole5Layer = new Edit();
	Edit edtSawLayer = new Edit();
	Edit edtMillLayer = new Edit();
	GroupBox grBoxCone = new GroupBox();
	RadioButton rButDelCone = new RadioButton();
	GroupBox grBoxChangeCone = new GroupBox();
	RadioButton rButMid = new RadioButton();
	RadioButton rButMin = new RadioButton();
	RadioButton rBurChangeCone = new RadioButton();
	RadioButton rButMax = new RadioButton();
	Button butExport = new Button();
	Button butCancel = new Button();
	PictureBox picBoxMax = new PictureBox();
	PictureBox picBoxMid = new PictureBox();
	PictureBox picBoxMin = new PictureBox();
	SaveFileDialog saveFileDialog = new SaveFileDialog();
	Label lblDotSign = new Label();
	Edit edtDotSign = new Edit();
	GroupBox grBoxBasePlane = new GroupBox();
	RadioButton rButPlaneNear = new RadioButton();
	RadioButton rButPlaneFar = new RadioButton();
	PictureBox picBoxPlaneNear = new PictureBox();
	PictureBox picBoxPlaneFar = new PictureBox();

	/**
	 *  Чтение настроек из реестра. 
	 */
	private void readData() {
		// Each text value falls back to the field's current content, so init must assign the
		// defaults before calling this; cone flags default to 2 (delete, largest size) and the
		// base plane to 1 (near).
		RegistryKey macsKey = FurConst.getSubMebProKey(APPNAME);
		int cncChanging = FurConst.getInt(macsKey, STR_CONE_CHANGE, 2);
		int basePlane = FurConst.getInt(macsKey, STR_BASE_PLANE, 1);
		m_panelLayer = FurConst.getString(macsKey, STR_PANEL_LAYER, m_panelLayer);
		m_hole1Layer = FurConst.getString(macsKey, STR_HOLE1_LAYER, m_hole1Layer);
		m_hole2Layer = FurConst.getString(macsKey, STR_HOLE2_LAYER, m_hole2Layer);
		m_hole3Layer = FurConst.getString(macsKey, STR_HOLE3_LAYER, m_hole3Layer);
		m_hole4Layer = FurConst.getString(macsKey, STR_HOLE4_LAYER, m_hole4Layer);
		m_hole5Layer = FurConst.getString(macsKey, STR_HOLE5_LAYER, m_hole5Layer);
		m_sawLayer = FurConst.getString(macsKey, STR_SAW_LAYER, m_sawLayer);
		m_millLayer = FurConst.getString(macsKey, STR_MILL_LAYER, m_millLayer);
		m_dotSign = FurConst.getString(macsKey, STR_DOT_SIGN, m_dotSign);
		m_savepath = FurConst.getString(macsKey, STR_SAVE_PATH, File.getCurrentDirectory());

		// Pushes the loaded values into the controls; setBasePlane throws Error for any stored
		// plane value other than 1 or 2, which makes construction fail.
		setLayerNames();
		setBasePlane(basePlane);
		setChangeConeHoles(cncChanging);
		// The saved directory also becomes the process's current directory.
		File.setCurrentDirectory(m_savepath);
	}

	/**
	 * Запись настроек в реестр.
	 */
	private void writeData() {
		// Called from onClosing, so each close saves the state; radio settings are read back from
		// the controls, while text settings come from the fields rather than from the edits.
		RegistryKey macsKey = FurConst.getSubMebProKey(APPNAME);
		FurConst.setInt(macsKey, STR_BASE_PLANE, getBasePlane());
		FurConst.setInt(macsKey, STR_CONE_CHANGE, getChangeConeHoles());
		FurConst.setString(macsKey, STR_PANEL_LAYER, m_panelLayer);
		FurConst.setString(macsKey, STR_HOLE1_LAYER, m_hole1Layer);
		FurConst.setString(macsKey, STR_HOLE2_LAYER, m_hole2Layer);
		FurConst.setString(macsKey, STR_HOLE3_LAYER, m_hole3Layer);
		FurConst.setString(macsKey, STR_HOLE4_LAYER, m_hole4Layer);
		FurConst.setString(macsKey, STR_HOLE5_LAYER, m_hole5Layer);
		FurConst.setString(macsKey, STR_SAW_LAYER, m_sawLayer);
		FurConst.setString(macsKey, STR_MILL_LAYER, m_millLayer);
		FurConst.setString(macsKey, STR_DOT_SIGN, m_dotSign);
		FurConst.setString(macsKey, STR_SAVE_PATH, m_savepath);
	}

	private void butExport_click(
		Object sender,
		Event e) {

		// Suggests the last used directory and the model name as the file name.
		saveFileDialog.setInitialDir(m_savepath);
		saveFileDialog.setFileName(bCAD.getModelName(m_ctxt, false));
		saveFileDialog.setDefaultExt(null);
		// Only a dialog result of OK continues; any other result leaves the form open with nothing
		// exported.
		if (saveFileDialog.showDialog() == DialogResult.OK) {
			// The form is hidden and a progress window titled with the form caption stays up for
			// the whole export; a one-second pause comes before the work starts.
			hide();
			ProgressThread progress = new ProgressThread();
			progress.Activate(getText());

			try {
				Thread.sleep(1000);
			} catch (Exception exep) {
			}

			// The chosen file name is turned into a folder: the extension reported by
			// File.getExtension is cut off and a backslash appended, and exportBoards writes each
			// panel's files into that folder.
			String path = saveFileDialog.getFileName();
			String ext = File.getExtension(path);
			if (ext != null) {
				path = path.substring(0, path.length() - ext.length());
			}
			exportBoards(path + "\\");
			progress.Deactivate();
			// Stored before butCancel_click so that the close it triggers saves the new directory
			// through onClosing and writeData.
			m_savepath = File.getDirectory(saveFileDialog.getFileName());
			butCancel_click(sender, e);
		}
	}

	private void rBurChangeCone_checkedChanged(
		Object sender,
		Event e) {
		// The three size choices only matter when cone holes are replaced, so they are enabled
		// exactly while that option is checked.
		boolean isChecked = rBurChangeCone.getChecked();
		rButMax.setEnabled(isChecked);
		rButMid.setEnabled(isChecked);
		rButMin.setEnabled(isChecked);
	}

	/**
	 * Saves the settings before the base class handles the closing event.
	 */
	protected void onClosing(CancelEvent ev) {
		this.writeData();
		super.onClosing(ev);
	}

	public BoardDxfNCForm(long ctxt, int visType) {
		// Controls must exist before init, because init changes their images and readData writes
		// values into them.
		initForm();
		m_ctxt = ctxt;
		m_visType = visType;
		init();
	}

	/**
	 * The main entry point for the application.
	 *
	 * @param String[] args Not used
	 */
	public static void main(String[] args) {
		// Standalone start with a fixed context value and all panels.
		Application.run(new BoardDxfNCForm(9121976, 1));
	}

	private void setBasePlane(int planeType) {
		// 1 selects the near plane and 2 the far plane, matching getBasePlane; any other value
		// throws Error.
		if (planeType == 2) {
			rButPlaneFar.setChecked(true);
		} else if (planeType == 1) {
			rButPlaneNear.setChecked(true);
		} else {
			throw new Error("Unknown base plane type");
		}
	}

	private void setTransparentColor(PictureBox pictureBox, Color color) {
		// Requires the picture box to already hold a Bitmap, as initForm loads from resources; the
		// given color is made transparent and the image is set back.
		Bitmap bitmap = (Bitmap) pictureBox.getImage();

		bitmap.setTransparentColor(color);
		bitmap.setTransparent(true);
		pictureBox.setImage(bitmap);
	}

	private int getBasePlane() {
		// Inverse of setBasePlane, returning 2 for far and 1 for near; throws Error if neither
		// button is checked.
		if (rButPlaneFar.getChecked()) {
			return 2;
		} else if (rButPlaneNear.getChecked()) {
			return 1;
		} else {
			throw new Error("Unselected plane type");
		}
	}

	private void setLayerNameToBoard() {
		// Copies the layer names into static fields of BoardNC_DXF, so they apply to every board
		// created afterwards.
		BoardNC_DXF.PANELLAYER = m_panelLayer;

		BoardNC_DXF.HOLE1LAYER = m_hole1Layer;
		BoardNC_DXF.HOLE2LAYER = m_hole2Layer;
		BoardNC_DXF.HOLE3LAYER = m_hole3Layer;
		BoardNC_DXF.HOLE4LAYER = m_hole4Layer;
		BoardNC_DXF.HOLE5LAYER = m_hole5Layer;

		BoardNC_DXF.SAWLAYER = m_sawLayer;
		BoardNC_DXF.MILLLAYER = m_millLayer;

		// Only the first character of the dot sign is used; an empty string here makes charAt(0)
		// throw, and the default K plus the blank check in edtLayerName_leave keep empty text from
		// the edit out of the field.
		BoardNC_DXF.SEPARATOR = m_dotSign.charAt(0);
	}

	private void initForm() {
		// Layout in designer style: the Russian captions set here are replaced by string-table
		// texts in setLanguage, and the EDIT1 placeholders by setLayerNames.
		IResourceManager resources = new com.ms.wfc.core.ResourceManager(this, "BoardDxfNCForm");
		this.setText("Экспорт в DXF для Rover NC500");
		this.setAutoScaleBaseSize(new com.ms.wfc.ui.Point(5, 13));
		this.setBorderStyle(3);
		this.setClientSize(new com.ms.wfc.ui.Point(512, 272));
		this.setMaximizeBox(false);
		this.setMinimizeBox(false);
		this.setStartPosition(1);
		grBoxLayer.setAnchor(9);
		grBoxLayer.setLocation(new com.ms.wfc.ui.Point(284, 0));
		grBoxLayer.setSize(new com.ms.wfc.ui.Point(224, 236));
		grBoxLayer.setTabIndex(3);
		grBoxLayer.setTabStop(false);
		grBoxLayer.setText("Имена слоёв");
		lblPanelLayer.setAnchor(6);
		lblPanelLayer.setLocation(new com.ms.wfc.ui.Point(8, 44));
		lblPanelLayer.setSize(new com.ms.wfc.ui.Point(100, 16));
		lblPanelLayer.setTabIndex(2);
		lblPanelLayer.setTabStop(false);
		lblPanelLayer.setText("Слой панели");
		lblHole1Layer.setAnchor(6);
		lblHole1Layer.setLocation(new com.ms.wfc.ui.Point(8, 68));
		lblHole1Layer.setSize(new com.ms.wfc.ui.Point(100, 16));
		lblHole1Layer.setTabIndex(4);
		lblHole1Layer.setTabStop(false);
		lblHole1Layer.setText("Сторона 1 отв.слой");
		lblHole2Layer.setAnchor(6);
		lblHole2Layer.setLocation(new com.ms.wfc.ui.Point(8, 92));
		lblHole2Layer.setSize(new com.ms.wfc.ui.Point(100, 16));
		lblHole2Layer.setTabIndex(6);
		lblHole2Layer.setTabStop(false);
		lblHole2Layer.setText("Сторона 2 отв.слой");
		lblHole3Layer.setAnchor(6);
		lblHole3Layer.setLocation(new com.ms.wfc.ui.Point(8, 116));
		lblHole3Layer.setSize(new com.ms.wfc.ui.Point(100, 16));
		lblHole3Layer.setTabIndex(8);
		lblHole3Layer.setTabStop(false);
		lblHole3Layer.setText("Сторона 3 отв.слой");
		lblHole4Layer.setAnchor(6);
		lblHole4Layer.setLocation(new com.ms.wfc.ui.Point(8, 140));
		lblHole4Layer.setSize(new com.ms.wfc.ui.Point(100, 16));
		lblHole4Layer.setTabIndex(10);
		lblHole4Layer.setTabStop(false);
		lblHole4Layer.setText("Сторона 4 отв.слой");
		lblHole5Layer.setAnchor(6);
		lblHole5Layer.setLocation(new com.ms.wfc.ui.Point(8, 164));
		lblHole5Layer.setSize(new com.ms.wfc.ui.Point(100, 16));
		lblHole5Layer.setTabIndex(12);
		lblHole5Layer.setTabStop(false);
		lblHole5Layer.setText("Сторона 5 отв.слой");
		lblSawLayer.setAnchor(6);
		lblSawLayer.setLocation(new com.ms.wfc.ui.Point(8, 188));
		lblSawLayer.setSize(new com.ms.wfc.ui.Point(100, 16));
		lblSawLayer.setTabIndex(14);
		lblSawLayer.setTabStop(false);
		lblSawLayer.setText("Слой пилы");
		lblMillLayer.setAnchor(6);
		lblMillLayer.setLocation(new com.ms.wfc.ui.Point(8, 212));
		lblMillLayer.setSize(new com.ms.wfc.ui.Point(100, 16));
		lblMillLayer.setTabIndex(16);
		lblMillLayer.setTabStop(false);
		lblMillLayer.setText("Фрез.слой");
		edtPanelLayer.setAnchor(6);
		edtPanelLayer.setLocation(new com.ms.wfc.ui.Point(112, 40));
		edtPanelLayer.setSize(new com.ms.wfc.ui.Point(100, 20));
		edtPanelLayer.setTabIndex(3);
		edtPanelLayer.setText("EDIT1");
		// Input is forced to upper case and limited to 15 characters; all the layer edits share
		// the handler edtLayerName_leave.
		edtPanelLayer.setCharacterCasing(1/*Upper case*/);
		edtPanelLayer.setMaxLength(15);
		edtPanelLayer.addOnLeave(new EventHandler(this, "edtLayerName_leave"));
		edtHole1Layer.setAnchor(6);
		edtHole1Layer.setLocation(new com.ms.wfc.ui.Point(112, 64));
		edtHole1Layer.setSize(new com.ms.wfc.ui.Point(100, 20));
		edtHole1Layer.setTabIndex(5);
		edtHole1Layer.setText("EDIT1");
		edtHole1Layer.setCharacterCasing(1/*Upper case*/);
		edtHole1Layer.setMaxLength(15);
		edtHole1Layer.addOnLeave(new EventHandler(this, "edtLayerName_leave"));
		edtHole2Layer.setAnchor(6);
		edtHole2Layer.setLocation(new com.ms.wfc.ui.Point(112, 88));
		edtHole2Layer.setSize(new com.ms.wfc.ui.Point(100, 20));
		edtHole2Layer.setTabIndex(7);
		edtHole2Layer.setText("EDIT1");
		edtHole2Layer.setCharacterCasing(1/*Upper case*/);
		edtHole2Layer.setMaxLength(15);
		edtHole2Layer.addOnLeave(new EventHandler(this, "edtLayerName_leave"));
		edtHole3Layer.setAnchor(6);
		edtHole3Layer.setLocation(new com.ms.wfc.ui.Point(112, 112));
		edtHole3Layer.setSize(new com.ms.wfc.ui.Point(100, 20));
		edtHole3Layer.setTabIndex(9);
		edtHole3Layer.setText("EDIT1");
		edtHole3Layer.setCharacterCasing(1/*Upper case*/);
		edtHole3Layer.setMaxLength(15);
		edtHole3Layer.addOnLeave(new EventHandler(this, "edtLayerName_leave"));
		edtHole4Layer.setAnchor(6);
		edtHole4Layer.setLocation(new com.ms.wfc.ui.Point(112, 136));
		edtHole4Layer.setSize(new com.ms.wfc.ui.Point(100, 20));
		edtHole4Layer.setTabIndex(11);
		edtHole4Layer.setText("EDIT1");
		edtHole4Layer.setCharacterCasing(1/*Upper case*/);
		edtHole4Layer.setMaxLength(15);
		edtHole4Layer.addOnLeave(new EventHandler(this, "edtLayerName_leave"));
		edtHole5Layer.setAnchor(6);
		edtHole5Layer.setLocation(new com.ms.wfc.ui.Point(112, 160));
		edtHole5Layer.setSize(new com.ms.wfc.ui.Point(100, 20));
		edtHole5Layer.setTabIndex(13);
		edtHole5Layer.setText("EDIT1");
		edtHole5Layer.setCharacterCasing(1/*Upper case*/);
		edtHole5Layer.setMaxLength(15);
		edtHole5Layer.addOnLeave(new EventHandler(this, "edtLayerName_leave"));
		edtSawLayer.setAnchor(6);
		edtSawLayer.setLocation(new com.ms.wfc.ui.Point(112, 184));
		edtSawLayer.setSize(new com.ms.wfc.ui.Point(100, 20));
		edtSawLayer.setTabIndex(15);
		edtSawLayer.setText("EDIT1");
		edtSawLayer.setCharacterCasing(1/*Upper case*/);
		edtSawLayer.setMaxLength(15);
		edtSawLayer.addOnLeave(new EventHandler(this, "edtLayerName_leave"));
		edtMillLayer.setAnchor(6);
		edtMillLayer.setLocation(new com.ms.wfc.ui.Point(112, 208));
		edtMillLayer.setSize(new com.ms.wfc.ui.Point(100, 20));
		edtMillLayer.setTabIndex(17);
		edtMillLayer.setText("EDIT1");
		edtMillLayer.setCharacterCasing(1/*Upper case*/);
		edtMillLayer.setMaxLength(15);
		edtMillLayer.addOnLeave(new EventHandler(this, "edtLayerName_leave"));
		grBoxCone.setLocation(new com.ms.wfc.ui.Point(126, 0));
		grBoxCone.setSize(new com.ms.wfc.ui.Point(152, 236));
		grBoxCone.setTabIndex(2);
		grBoxCone.setTabStop(false);
		grBoxCone.setText("Конические отверстия");
		rButDelCone.setLocation(new com.ms.wfc.ui.Point(16, 24));
		rButDelCone.setSize(new com.ms.wfc.ui.Point(128, 16));
		rButDelCone.setTabIndex(0);
		rButDelCone.setTabStop(true);
		rButDelCone.setText("Удалить");
		// Delete as cone choice and largest as size are the starting selection, the same as flags
		// 2 with no size bit; readData may override both.
		rButDelCone.setChecked(true);
		grBoxChangeCone.setAnchor(6);
		grBoxChangeCone.setLocation(new com.ms.wfc.ui.Point(8, 56));
		grBoxChangeCone.setSize(new com.ms.wfc.ui.Point(136, 164));
		grBoxChangeCone.setTabIndex(2);
		grBoxChangeCone.setTabStop(false);
		grBoxChangeCone.setText("");
		rButMid.setBackColor(com.ms.wfc.ui.Color.CONTROL);
		rButMid.setLocation(new com.ms.wfc.ui.Point(16, 76));
		rButMid.setSize(new com.ms.wfc.ui.Point(32, 32));
		rButMid.setTabIndex(2);
		rButMid.setText(" ");
		rButMin.setBackColor(com.ms.wfc.ui.Color.CONTROL);
		rButMin.setLocation(new com.ms.wfc.ui.Point(16, 124));
		rButMin.setSize(new com.ms.wfc.ui.Point(32, 32));
		rButMin.setTabIndex(4);
		rButMin.setText(" ");
		rBurChangeCone.setAnchor(6);
		rBurChangeCone.setLocation(new com.ms.wfc.ui.Point(16, 56));
		rBurChangeCone.setSize(new com.ms.wfc.ui.Point(72, 16));
		rBurChangeCone.setTabIndex(1);
		rBurChangeCone.setText("Заменить");
		// Keeps the size buttons' enabled state in step with the replace option.
		rBurChangeCone.addOnCheckedChanged(new EventHandler(this, "rBurChangeCone_checkedChanged"));
		rButMax.setBackColor(com.ms.wfc.ui.Color.CONTROL);
		rButMax.setLocation(new com.ms.wfc.ui.Point(16, 28));
		rButMax.setSize(new com.ms.wfc.ui.Point(32, 32));
		rButMax.setTabIndex(0);
		rButMax.setTabStop(true);
		rButMax.setText(" ");
		rButMax.setChecked(true);
		butExport.setAnchor(6);
		butExport.setLocation(new com.ms.wfc.ui.Point(16, 244));
		butExport.setSize(new com.ms.wfc.ui.Point(75, 23));
		butExport.setTabIndex(0);
		butExport.setText("Экспорт");
		butExport.addOnClick(new EventHandler(this, "butExport_click"));
		butCancel.setAnchor(6);
		butCancel.setLocation(new com.ms.wfc.ui.Point(96, 244));
		butCancel.setSize(new com.ms.wfc.ui.Point(75, 23));
		butCancel.setTabIndex(1);
		butCancel.setText("Отмена");
		butCancel.addOnClick(new EventHandler(this, "butCancel_click"));
		picBoxMax.setBackColor(com.ms.wfc.ui.Color.CONTROL);
		picBoxMax.setLocation(new com.ms.wfc.ui.Point(44, 28));
		picBoxMax.setSize(new com.ms.wfc.ui.Point(80, 32));
		picBoxMax.setTabIndex(1);
		picBoxMax.setTabStop(false);
		picBoxMax.setText("pictureBox1");
		picBoxMax.setImage((com.ms.wfc.ui.Bitmap) resources.getObject("picBoxMax_image"));
		picBoxMid.setLocation(new com.ms.wfc.ui.Point(44, 76));
		picBoxMid.setSize(new com.ms.wfc.ui.Point(80, 32));
		picBoxMid.setTabIndex(3);
		picBoxMid.setTabStop(false);
		picBoxMid.setText("pictureBox1");
		picBoxMid.setImage((com.ms.wfc.ui.Bitmap) resources.getObject("picBoxMid_image"));
		picBoxMin.setLocation(new com.ms.wfc.ui.Point(44, 124));
		picBoxMin.setSize(new com.ms.wfc.ui.Point(80, 32));
		picBoxMin.setTabIndex(5);
		picBoxMin.setTabStop(false);
		picBoxMin.setText("pictureBox1");
		picBoxMin.setImage((com.ms.wfc.ui.Bitmap) resources.getObject("picBoxMin_image"));
		lblDotSign.setAnchor(6);
		lblDotSign.setLocation(new com.ms.wfc.ui.Point(8, 20));
		lblDotSign.setSize(new com.ms.wfc.ui.Point(100, 16));
		lblDotSign.setTabIndex(0);
		lblDotSign.setTabStop(false);
		lblDotSign.setText("Знак для точки");
		edtDotSign.setAnchor(6);
		edtDotSign.setLocation(new com.ms.wfc.ui.Point(112, 16));
		edtDotSign.setSize(new com.ms.wfc.ui.Point(24, 20));
		edtDotSign.setTabIndex(1);
		edtDotSign.setText("K");
		edtDotSign.setCharacterCasing(1/*Upper case*/);
		// The dot sign edit holds one character and uses the same leave handler as the layer
		// edits.
		edtDotSign.setMaxLength(1);
		edtDotSign.setTextAlign(2);
		edtDotSign.addOnLeave(new EventHandler(this, "edtLayerName_leave"));
		grBoxBasePlane.setLocation(new com.ms.wfc.ui.Point(4, 0));
		grBoxBasePlane.setSize(new com.ms.wfc.ui.Point(116, 236));
		grBoxBasePlane.setTabIndex(4);
		grBoxBasePlane.setTabStop(false);
		grBoxBasePlane.setText("Базовая плоскость");
		rButPlaneNear.setLocation(new com.ms.wfc.ui.Point(16, 28));
		rButPlaneNear.setSize(new com.ms.wfc.ui.Point(32, 32));
		rButPlaneNear.setTabIndex(0);
		rButPlaneNear.setTabStop(true);
		rButPlaneNear.setText(" ");
		rButPlaneNear.setChecked(true);
		rButPlaneFar.setLocation(new com.ms.wfc.ui.Point(16, 76));
		rButPlaneFar.setSize(new com.ms.wfc.ui.Point(32, 32));
		rButPlaneFar.setTabIndex(2);
		rButPlaneFar.setText(" ");
		picBoxPlaneNear.setLocation(new com.ms.wfc.ui.Point(48, 28));
		picBoxPlaneNear.setSize(new com.ms.wfc.ui.Point(48, 32));
		picBoxPlaneNear.setTabIndex(1);
		picBoxPlaneNear.setTabStop(false);
		picBoxPlaneNear.setText("pictureBox1");
		picBoxPlaneNear.setImage((com.ms.wfc.ui.Bitmap) resources.getObject("picBoxPlaneNear_image"));
		picBoxPlaneFar.setLocation(new com.ms.wfc.ui.Point(48, 76));
		picBoxPlaneFar.setSize(new com.ms.wfc.ui.Point(48, 32));
		picBoxPlaneFar.setTabIndex(3);
		picBoxPlaneFar.setTabStop(false);
		picBoxPlaneFar.setText("pictureBox1");
		picBoxPlaneFar.setImage((com.ms.wfc.ui.Bitmap) resources.getObject("picBoxPlaneFar_image"));
		// The three group boxes and the two buttons sit on the form; grBoxChangeCone is nested
		// inside grBoxCone, so its size buttons form a radio group separate from delete and
		// replace.
		this.setNewControls(new Control[] {
			grBoxBasePlane, 
			grBoxCone, 
			butCancel, 
			butExport, 
			grBoxLayer});
		grBoxLayer.setNewControls(new Control[] {
			edtDotSign, 
			lblDotSign, 
			edtMillLayer, 
			edtSawLayer, 
			edtHole5Layer, 
			edtHole4Layer, 
			edtHole3Layer, 
			edtHole2Layer, 
			edtHole1Layer, 
			edtPanelLayer, 
			lblMillLayer, 
			lblSawLayer, 
			lblHole5Layer, 
			lblHole4Layer, 
			lblHole3Layer, 
			lblHole2Layer, 
			lblHole1Layer, 
			lblPanelLayer});
		grBoxCone.setNewControls(new Control[] {
			rBurChangeCone, 
			rButDelCone, 
			grBoxChangeCone});
		grBoxChangeCone.setNewControls(new Control[] {
			picBoxMin, 
			picBoxMid, 
			picBoxMax, 
			rButMid, 
			rButMin, 
			rButMax});
		grBoxBasePlane.setNewControls(new Control[] {
			picBoxPlaneFar, 
			picBoxPlaneNear, 
			rButPlaneFar, 
			rButPlaneNear});
	}

	private void setLayerNames() {
		// Copies the fields into the edits so the user sees the stored names after readData.
		edtPanelLayer.setText(m_panelLayer);
		edtHole1Layer.setText(m_hole1Layer);
		edtHole2Layer.setText(m_hole2Layer);
		edtHole3Layer.setText(m_hole3Layer);
		edtHole4Layer.setText(m_hole4Layer);
		edtHole5Layer.setText(m_hole5Layer);
		edtSawLayer.setText(m_sawLayer);
		edtMillLayer.setText(m_millLayer);
		edtDotSign.setText(m_dotSign);
	}

	private void exportBoards(String path) {
		// Global settings are set first because BoardNC_DXF, Hole and PanelDrConst are read from
		// static state while panels are built and written.
		setLayerNameToBoard();
		Hole.setChangeConeSeg(getChangeConeHoles());
		PanelDrConst.BASE_PLANE = getBasePlane();

		// A null result means panel creation failed; then nothing is written and no folder is
		// created.
		DrawingPanel[] panelArray = createPanels(true);
		if (panelArray == null) {
			return;
		}
		File.createDirectories(path);

		for (int i = 0; i < panelArray.length; ++i) {
			DrawingPanel panel = panelArray[i];
			// Each panel is prepared before its hole lists are queried.
			panel.prepareForDrawings();

			// A side counts as drilled when its hole list is non-null.
			boolean isFaceSide = panel.getFaceDirHoles() != null;
			boolean isBackSide = panel.getBackDirHoles() != null;
			// Holes on both sides: a separate file for each side
			if (isFaceSide && isBackSide) {
				// Holes on both sides give two boards for the same panel, face then back, written
				// with the same index.
				BoardNC_DXF board = BoardNC_DXF.create(panel, true, false);
				board.writeDXF(path, i + 1);

				board = BoardNC_DXF.create(panel, false, true);
				board.writeDXF(path, i + 1);
			} else {
				// The second argument is true for face only, false for back only, and true when
				// neither side has holes (false | !false); the index is i+1, so the first panel is
				// written with number 1.
				BoardNC_DXF board = BoardNC_DXF.create(panel, isFaceSide | (!isBackSide), false);
				board.writeDXF(path, i + 1);
			}
		}
	}

	private void setLanguage() {
		// Replaces each caption with a string-table entry by id, including the file filter, the
		// dialog title and the warning text ERR_LAYER_NAME.
		setText(Str(BoardDxfStr.ID_CAPTION));
		butExport.setText(Str(BoardDxfStr.ID_EXPORT));
		butCancel.setText(Str(BoardDxfStr.ID_CANCEL));
		grBoxBasePlane.setText(Str(BoardDxfStr.ID_BASE_PLANE));
		grBoxCone.setText(Str(BoardDxfStr.ID_CONE_HOLE));
		rButDelCone.setText(Str(BoardDxfStr.ID_DELETE_CONE));
		rBurChangeCone.setText(Str(BoardDxfStr.ID_CHANGE_CONE));
		grBoxLayer.setText(Str(BoardDxfStr.ID_LAYER_NAME));
		lblPanelLayer.setText(Str(BoardDxfStr.ID_PANEL_LAYER));
		lblHole1Layer.setText(Str(BoardDxfStr.ID_HOLE1_LAYER));
		lblHole2Layer.setText(Str(BoardDxfStr.ID_HOLE2_LAYER));
		lblHole3Layer.setText(Str(BoardDxfStr.ID_HOLE3_LAYER));
		lblHole4Layer.setText(Str(BoardDxfStr.ID_HOLE4_LAYER));
		lblHole5Layer.setText(Str(BoardDxfStr.ID_HOLE5_LAYER));
		lblSawLayer.setText(Str(BoardDxfStr.ID_SAW_LAYER));
		lblMillLayer.setText(Str(BoardDxfStr.ID_MILL_LAYER));
		lblDotSign.setText(Str(BoardDxfStr.ID_DOT_SIGN));
		saveFileDialog.setFilter(Str(BoardDxfStr.ID_SAVE_FILTER));
		saveFileDialog.setTitle(getText());

		ERR_LAYER_NAME = Str(BoardDxfStr.ID_ERR_LAYER);
	}

	private void butCancel_click(
		Object sender,
		Event e) {
		// Closing runs onClosing, which saves the settings, and the application then exits;
		// butExport_click also ends here.
		this.close();
		Application.exit();
	}

	private DrawingPanel[] createPanels(boolean isRealHole) {
		// isRealHole is passed negated as the fourth argument; the creator's own progress bar is
		// switched off while butExport_click shows a ProgressThread.
		ObjectCreator objectCreator = new ObjectCreator(m_ctxt, m_visType, true, !isRealHole);
		objectCreator.setOneHoleElem(true);
		objectCreator.setShowProgressBar(false);
		// Returns the created panels on success and null on failure.
		if (objectCreator.create()) {
			return objectCreator.getDrawingPanel();
		}
		return null;

	}

	// Flags: 2 - delete cone holes, 4/8/0x10 - replace with max/mid/min
	private void setChangeConeHoles(int flags) {
		// Bit 2 picks delete, otherwise replace; size bits are tested in the order 4, 8, 0x10 and
		// the first set one wins, with largest as fallback. Example: 10 (2|8) checks delete and
		// middle size, then the handler call disables the size buttons because replace is off.
		if ((flags & 2) > 0) {
			rButDelCone.setChecked(true);
		} else {
			rBurChangeCone.setChecked(true);
		}
		if ((flags & 4) > 0) {
			rButMax.setChecked(true);
		} else if ((flags & 8) > 0) {
			rButMid.setChecked(true);
		} else if ((flags & 0x10) > 0) {
			rButMin.setChecked(true);
		} else {
			rButMax.setChecked(true);
		}
		// Called directly so the size buttons' enabled state follows the restored choice.
		rBurChangeCone_checkedChanged(rBurChangeCone, Event.EMPTY);
	}

	private int getChangeConeHoles() {
		// Encodes the controls into the flags read by setChangeConeHoles; a size bit is added even
		// when delete is chosen, so the last size survives a save. Example: delete with middle
		// gives 2|8 = 10, replace with smallest gives 0x10 = 16.
		int result = 0;
		if (rButDelCone.getChecked()) {
			result = 2;
		}
		if (rButMax.getChecked()) {
			result |= 4;
		} else if (rButMid.getChecked()) {
			result |= 8;
		} else if (rButMin.getChecked()) {
			result |= 0x10;
		} else {
			result |= 4;
		}
		return result;
	}

	public void dispose() {
		// Releases the form, then the component container.
		super.dispose();
		components.dispose();
	}

	private String Str(int ID_STR) {
		// Looks up a localized string by its id in bCAD.stringTable.
		return bCAD.stringTable.getString(ID_STR);
	}

	/**
	 * Инициализация формы.
	 */
	private void init() {
		// Gray 192,192,192 becomes the transparent color of all five images.
		Color trColor = new Color(192, 192, 192);
		setTransparentColor(picBoxMax, trColor);
		setTransparentColor(picBoxMid, trColor);
		setTransparentColor(picBoxMin, trColor);
		setTransparentColor(picBoxPlaneFar, trColor);
		setTransparentColor(picBoxPlaneNear, trColor);

		/* Установка значений по умолчанию. 
		Сохранённые в реестре настройки заменяют их в readData. */
		m_dotSign = "K";
		m_panelLayer = "PANEL";
		m_hole1Layer = "SIDE1";
		m_hole2Layer = "SIDE2";
		m_hole3Layer = "SIDE3";
		m_hole4Layer = "SIDE4";
		m_hole5Layer = "VERTIKAL";
		m_sawLayer = "LAMA";
		m_millLayer = "ROTOR";

		// Texts are localized first so the warning exists; readData then overrides the defaults
		// above and fills the controls.
		setLanguage();
		readData();
	}

	private void edtLayerName_leave(
		Object sender,
		Event e) {
		Edit edtLayer = (Edit) sender;
		// The trimmed text is checked and stored, while the edit itself keeps the untrimmed text.
		String layerName = edtLayer.getText().trim();

		// A blank entry puts focus back on the edit and shows ERR_LAYER_NAME, leaving the field's
		// previous value in place.
		if (layerName.length() == 0) {
			setActiveControl(edtLayer);
			MessageBox.show(this, ERR_LAYER_NAME, this.getText(), 48);
		} else {
			// The sender is matched by window handle against each edit in turn; a handle that
			// matches none throws Error.
			int edtHandle = edtLayer.getHandle();
			if (edtHandle == edtPanelLayer.getHandle()) {
				m_panelLayer = layerName;
			} else if (edtHandle == edtHole1Layer.getHandle()) {
				m_hole1Layer = layerName;
			} else if (edtHandle == edtHole2Layer.getHandle()) {
				m_hole2Layer = layerName;
			} else if (edtHandle == edtHole3Layer.getHandle()) {
				m_hole3Layer = layerName;
			} else if (edtHandle == edtHole4Layer.getHandle()) {
				m_hole4Layer = layerName;
			} else if (edtHandle == edtHole5Layer.getHandle()) {
				m_hole5Layer = layerName;
			} else if (edtHandle == edtSawLayer.getHandle()) {
				m_sawLayer = layerName;
			} else if (edtHandle == edtMillLayer.getHandle()) {
				m_millLayer = layerName;
			} else if (edtHandle == edtDotSign.getHandle()) {
				m_dotSign = layerName;
			} else {
				throw new Error("Unknown layer name");
			}
		}
	}
}

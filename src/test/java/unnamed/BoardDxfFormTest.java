package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Window;
import java.io.File;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BoardDxfFormTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void model() throws Exception {
        // Judging by the expected layers, Only visible keeps the panels whose flag field holds v,
        // and Only selected keeps the one holding s.
        Gui.host(tmp.getRoot(),
                "panel rect 16 vs 720 560 Бок",
                "hole face 37 50 5 13",
                "panel rect 16 v 800 560 Top",
                "panel fig 18 - Shelf",
                "vertex 0 0", "vertex 600 0", "vertex 600 300 0.4142", "vertex 0 300");
    }

    /** Exports with the dialog, after clicking the given captions, and reads the DXF file. */
    private Dxf export(String... clicks) throws Exception {
        Thread app = Gui.start(() -> BoardDxfForm.main(new String[0]));
        for (String c : clicks) Gui.click(c);
        Gui.click("Export");
        File dxf = new File(tmp.getRoot(), "out.dxf");
        Gui.saveAs(dxf);
        app.join();
        return new Dxf(dxf);
    }

    @Test
    public void exportAllWritesEveryPanelWithHolesAndMainContour() throws Exception {
        Dxf dxf = export();
        // Each layer name is the panel index counted from 000 and the name in upper-case Latin
        // letters, so Бок becomes BOK. The single CIRCLE is the one face hole.
        assertEquals(Dxf.set("000-BOK", "001-TOP", "002-SHELF"), dxf.entityLayers());
        assertEquals(1, dxf.count("0", "CIRCLE"));
        // the main contour of each board, in colour 6
        assertEquals(3, dxf.count("62", "6"));
    }

    @Test
    public void exportVisibleWithoutHolesAndMainContour() throws Exception {
        // Both check boxes start checked, so clicking them turns holes and the main contour off.
        Dxf dxf = export("Only visible", "Save binding holes", "Save main board contour");
        assertEquals(Dxf.set("000-BOK", "001-TOP"), dxf.entityLayers());
        assertEquals(0, dxf.count("0", "CIRCLE"));
        assertEquals(0, dxf.count("62", "6"));
    }

    @Test
    public void exportSelected() throws Exception {
        assertEquals(Dxf.set("000-BOK"), export("Only selected").entityLayers());
    }

    @Test
    public void newFormShowsTheLastChoices() throws Exception {
        Thread app = Gui.start(() -> BoardDxfForm.main(new String[0]));
        Gui.click("Only selected");
        Gui.click("Save binding holes");
        Gui.click("Cancel");
        app.join();
        app = Gui.start(() -> BoardDxfForm.main(new String[0]));
        // The choices made before Cancel persist through the registry file that Gui.host placed in
        // the temporary folder, so a new form shows them.
        Gui.find(JRadioButton.class, b -> b.getText().equals("Only selected") && b.isSelected());
        Gui.find(JCheckBox.class, b -> b.getText().equals("Save binding holes") && !b.isSelected());
        Gui.find(JCheckBox.class, b -> b.getText().equals("Save main board contour") && b.isSelected());
        Gui.click("Cancel");
        app.join();
    }

    @Test
    public void bcadmainRefusesWithoutLicence() throws Exception {
        Thread host = Gui.start(() -> new bBoardDXF().bcadmain(9121976));
        assertEquals("bCAD: This module is not included in your licence.", Gui.closeMessage());
        host.join();
        for (Window w : Window.getWindows()) assertFalse(w.isShowing());
    }
}

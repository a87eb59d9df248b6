/*
 * Exports panels with the NC dialog and checks the files written for each panel, their layers and
 * the vertical hole centres. It also checks how a layer name is edited and remembered, and the
 * cone and far base plane choices. The model gives the first panel a face hole, a back hole and a
 * hole from the first edge, and gives the second panel none.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.TreeSet;

import com.ms.wfc.app.Application;

import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BoardDxfNCFormTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void model() throws Exception {
        Gui.host(tmp.getRoot(),
                "panel rect 16 vs 720 560 Бок левый",
                "hole face 37 50 5 13",
                "hole back 683 280 35 12.5",
                "hole edge1 360 0 8 30",
                "panel rect 16 v 800 560 Top");
    }

    private TreeSet<String> layers(File dir, String name) throws Exception {
        return new Dxf(new File(dir, name)).entityLayers();
    }

    @Test
    public void exportWritesEachDrilledSideAndNewFormKeepsLayerName() throws Exception {
        Thread app = Gui.start(() -> BoardDxfNCForm.main(new String[0]));
        Gui.edit("PANEL", "PLATE");
        Gui.click("Export");
        Gui.saveAs(new File(tmp.getRoot(), "nc.dxf"));
        app.join();
        File dir = new File(tmp.getRoot(), "nc");
        String[] files = dir.list();
        Arrays.sort(files);
        // Files are numbered from 001, with the Cyrillic name in Latin letters and spaces turned
        // into underscores. The back holes go to a second file ending in _B.
        assertEquals(Arrays.asList("001_Bok_levii.dxf", "001_Bok_levii_B.dxf", "002_Top.dxf"), Arrays.asList(files));
        assertEquals(Dxf.set("PLATE", "SIDE1_30", "VERTIKAL_13"), layers(dir, files[0]));
        // The back hole's depth 12.5 names its layer with K in place of the point. The face file
        // holds the face hole and the hole from the first edge, on SIDE1.
        assertEquals(Dxf.set("PLATE", "VERTIKAL_12K5"), layers(dir, files[1]));
        assertEquals(Dxf.set("PLATE"), layers(dir, files[2]));

        app = Gui.start(() -> BoardDxfNCForm.main(new String[0]));
        Gui.find(JTextComponent.class, t -> t.getText().equals("PLATE"));
        Gui.click("Cancel");
        app.join();
    }

    @Test
    public void blankLayerNameShowsErrorAndKeepsName() throws Exception {
        Thread app = Gui.start(() -> BoardDxfNCForm.main(new String[0]));
        Gui.edit("PANEL", " ");
        // A name of only a space counts as empty, and the check runs once the edit loses focus.
        assertEquals("Export to DXF: The layer name must not be empty", Gui.closeMessage());
        JTextComponent edit = Gui.find(JTextComponent.class, t -> t.getText().equals(" "));
        // the edit keeps the focus of its form
        Gui.find(JTextComponent.class, t -> t == edit && SwingUtilities.getWindowAncestor(t).getMostRecentFocusOwner() == t);
        Gui.click("Cancel");
        app.join();

        app = Gui.start(() -> BoardDxfNCForm.main(new String[0]));
        // The rejected name is not stored, so a new form shows the default again.
        Gui.find(JTextComponent.class, t -> t.getText().equals("PANEL"));
        Gui.click("Cancel");
        app.join();
    }

    @Test
    public void coneHolesReplacedAndFarBasePlaneMirrorTheHoles() throws Exception {
        Gui.host(tmp.getRoot(),
                "panel rect 16 - 720 560 Cone",
                "hole face 37 50 8 13 4",
                "panel rect 16 - 720 560 Back",
                "hole back 683 50 5 13");
        BoardDxfNCForm form = new BoardDxfNCForm(9121976, 1);
        form.rBurChangeCone.setChecked(true);
        form.rButPlaneFar.setChecked(true);
        Thread app = Gui.start(() -> Application.run(form));
        Gui.click("Export");
        Gui.saveAs(new File(tmp.getRoot(), "nc.dxf"));
        app.join();
        File dir = new File(tmp.getRoot(), "nc");
        // the cone becomes a cylinder of its largest diameter, y is measured from the far edge
        assertEquals(Arrays.asList("VERTIKAL_13 37.000 510.000 4.000"), new Dxf(new File(dir, "001_Cone.dxf")).circles());
        // seen from the back, x is measured from the other end
        assertEquals(Arrays.asList("VERTIKAL_13 37.000 510.000 2.500"), new Dxf(new File(dir, "002_Back.dxf")).circles());
    }
}

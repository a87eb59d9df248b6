/*
 * Writes one panel, seen from its face or from its back, to a DXF file for a Rover NC500 machine.
 * The outline goes on PANELLAYER and the cut-outs on MILLLAYER. Holes drilled from that side go on
 * HOLE5LAYER when vertical, as circles, and on HOLE1LAYER to HOLE4LAYER when drilled into the near,
 * right, far or left edge, as lines along the drill; each hole layer name ends in the depth, with
 * SEPARATOR in place of the decimal point. Seen from the back the panel is turned over about its
 * vertical axis, and with PanelDrConst.BASE_PLANE 2 y is measured from the far edge. The file name
 * is the zero-padded panel number and the panel name in Latin letters; the back file of a panel
 * drilled on both sides ends in _B.
 */
package bdxf;

import fo.BoardObject;
import fo.Corner;
import fo.FigBoard;
import fo.SmpBoard;
import fo.SmpBoardData;
import fo.util.Utils;

import java.util.Hashtable;

import paneldrawing.DrawingPanel;
import paneldrawing.Hole;
import paneldrawing.PanelDrConst;

public class BoardNC_DXF extends BoardBase
{
    public static String PANELLAYER = "PANEL";
    public static String HOLE1LAYER = "SIDE1";
    public static String HOLE2LAYER = "SIDE2";
    public static String HOLE3LAYER = "SIDE3";
    public static String HOLE4LAYER = "SIDE4";
    public static String HOLE5LAYER = "VERTIKAL";
    public static String SAWLAYER = "LAMA";
    public static String MILLLAYER = "ROTOR";
    public static char SEPARATOR = 'K';

    private DrawingPanel m_panel;
    /** true: seen from the face, with the face holes; false: from the back, with the back holes */
    private boolean m_face;
    /** true for the back file of a panel drilled on both sides */
    private boolean m_back;
    private boolean m_mirrorY;
    private DXFDoc m_dxf;
    private Table m_layers;
    private LType m_lt;
    /** layers by name, so that the holes of one depth share one layer */
    private Hashtable m_layerByName = new Hashtable();

    private BoardNC_DXF(DrawingPanel panel, boolean face, boolean back)
    {
        m_panel = panel;
        m_face = face;
        m_back = back;
    }

    public static BoardNC_DXF create(DrawingPanel panel, boolean face, boolean back)
    {
        return new BoardNC_DXF(panel, face, back);
    }

    private Layer getLayer(String name)
    {
        Layer l = (Layer)m_layerByName.get(name);
        if(l == null)
        {
            l = createLayer(name, m_lt);
            m_layers.addTableObj(l);
            m_layerByName.put(name, l);
        }
        return l;
    }

    /**
     * Turns dt as the panel is seen: the corners change places and the position bp is measured from
     * the other side of the board of sizes a by b.
     */
    private SmpBoardData turn(SmpBoardData dt, double a, double b)
    {
        Corner c;
        if(!m_face)
        {
            c = dt.cnLB; dt.cnLB = dt.cnRB; dt.cnRB = c;
            c = dt.cnLT; dt.cnLT = dt.cnRT; dt.cnRT = c;
            dt.bp[0] = a - dt.bp[0] - dt.a;
        }
        if(m_mirrorY)
        {
            c = dt.cnLB; dt.cnLB = dt.cnLT; dt.cnLT = c;
            c = dt.cnRB; dt.cnRB = dt.cnRT; dt.cnRT = c;
            dt.bp[1] = b - dt.bp[1] - dt.b;
        }
        return dt;
    }

    private void addGeom(GeomPrim gp, String layer)
    {
        new DxfObjCreator().tieGeomPrim(gp, m_dxf.getEntities(), getLayer(layer), m_lt);
    }

    private void addHole(Hole h, double a, double b)
    {
        double p[] = h.getBasePoint();
        if(!m_face) p[0] = a - p[0];
        if(m_mirrorY) p[1] = b - p[1];
        String depth = "_" + ConstDXF.round(h.getHoleLen(true), ConstDXF.PRECISION, SEPARATOR, true);
        int dir = h.getHoleDirection();
        if((dir & 4) == 0)
        {
            p[2] = 0.0;
            addGeom(new Circle(p, h.getHoleSegment(0).getStartDiam()/2.0), HOLE5LAYER + depth);
            return;
        }
        // a horizontal hole along y (flag 2) or x turns with the panel, flag 1 being its sign
        if((dir & 2) != 0 ? m_mirrorY : !m_face) dir ^= 1;
        double len = ((dir & 1) != 0 ? -1 : 1) * h.getHoleLen(true);
        double p2[] = Utils.getArrayCopy(p);
        p2[(dir & 2) != 0 ? 1 : 0] += len;
        String[] edgeLayers = {HOLE4LAYER, HOLE2LAYER, HOLE1LAYER, HOLE3LAYER};
        addGeom(new Line(p, p2), edgeLayers[dir & 3] + depth);
    }

    public boolean writeDXF(String folder, int number)
    {
        BoardObject board = m_panel.getBoard();
        double a = board.getSizeA();
        double b = board.getSizeB();
        m_mirrorY = PanelDrConst.BASE_PLANE == 2;
        m_dxf = new DXFDoc();
        Table ltypes = new Table();
        m_layers = new Table();
        m_dxf.getTables().addTable(ltypes);
        m_dxf.getTables().addTable(m_layers);
        m_lt = new LType("CONTINUOUS", "Solid");
        ltypes.addTableObj(m_lt);

        PLine outline;
        if(board instanceof SmpBoard)
            outline = PLine.Create(getPlaneGeom(turn(((SmpBoard)board).getSmpBoardData(), a, b), true), false);
        else
        {
            double v[] = ((FigBoard)board).getVertices();
            for(int i = 0; i < v.length; i += 3)
            {
                if(!m_face) v[i] = a - v[i];
                if(m_mirrorY) v[i+1] = b - v[i+1];
            }
            outline = PLine.Create(v);
        }
        setDXFGeomParam(outline, m_dxf.getEntities(), getLayer(PANELLAYER), m_lt, 0.0);
        if(board.m_holes != null)
            for(int i = 0; i < board.m_holes.length; i++)
            {
                PLine cut = PLine.Create(getPlaneGeom(turn(board.m_holes[i].getSmpBoardData(), a, b), true), false);
                setDXFGeomParam(cut, m_dxf.getEntities(), getLayer(MILLLAYER), m_lt, 0.0);
            }

        Hole holes[] = m_face ? m_panel.getFaceDirHoles() : m_panel.getBackDirHoles();
        for(int i = 0; holes != null && i < holes.length; i++)
        {
            Hole all[] = holes[i].getAllHoles();
            for(int j = 0; j < all.length; j++) addHole(all[j], a, b);
        }
        String name = changeChar(CyrToLat(board.getName()), ' ', '_');
        return m_dxf.writeDoc(folder + getNumberString(number, 3) + '_' + name + (m_back ? "_B" : "") + ".dxf");
    }
}

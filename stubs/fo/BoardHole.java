/*
 * Stand-in for the CAD host's cut-out in a board (an element of BoardObject.m_holes): a rectangle
 * of m_xSize by m_ySize at (m_xPos, m_yPos) with shaped corners, its sides having the profile
 * m_edge[0]. The outlines at the bottom and top faces are moved out by where that profile starts
 * and ends.
 */
package fo;

public class BoardHole {
    public double m_xPos;
    public double m_yPos;
    public double m_xSize;
    public double m_ySize;
    public Corner m_cnLB;
    public Corner m_cnRB;
    public Corner m_cnRT;
    public Corner m_cnLT;
    public Edge[] m_edge;

    public BoardHole(double x, double y, double xSize, double ySize, Corner corner, double thickness) {
        m_xPos = x;
        m_yPos = y;
        m_xSize = xSize;
        m_ySize = ySize;
        m_cnLB = m_cnRB = m_cnRT = m_cnLT = corner;
        m_edge = new Edge[] {new Edge(thickness)};
    }

    public SmpBoardData getSmpBoardData() {
        return new SmpBoardData(m_xSize, m_ySize, new double[] {m_xPos, m_yPos, 0},
                m_cnLB, m_cnRB, m_cnRT, m_cnLT);
    }

    public SmpBoardData getBotSmpBoardData() {
        SmpBoardData d = getSmpBoardData();
        d.setGrown(d, m_edge[0].getGeomData()[0].getFirstPoint()[0], 0);
        return d;
    }

    public SmpBoardData getTopSmpBoardData() {
        IGeom[] profile = m_edge[0].getGeomData();
        SmpBoardData d = getSmpBoardData();
        d.setGrown(d, profile[profile.length - 1].getLastPoint()[0], 0);
        return d;
    }
}

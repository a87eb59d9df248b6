/*
 * Stand-in for the CAD host's fo.SmpBoard: a rectangular board of sizes A by B with shaped
 * corners. It has one edge for each piece of its outline, four sides and each shaped corner; the
 * stand-in gives them all the board's plain edge profile.
 */
package fo;

public class SmpBoard extends BoardObject {
    public Corner cnLB;
    public Corner cnRB;
    public Corner cnRT;
    public Corner cnLT;

    private final double m_a;
    private final double m_b;
    private final Edge[] m_edges;

    public SmpBoard(String name, double a, double b, double thickness, Corner[] corners) {
        super(name, thickness);
        m_a = a;
        m_b = b;
        cnLB = corners[0];
        cnRB = corners[1];
        cnRT = corners[2];
        cnLT = corners[3];
        int count = 4;
        for (Corner c : corners) {
            if (c.getType() != 0) count++;
        }
        m_edges = new Edge[count];
        java.util.Arrays.fill(m_edges, new Edge(thickness));
    }

    public double getSizeA() {
        return m_a;
    }

    public double getSizeB() {
        return m_b;
    }

    public SmpBoardData getSmpBoardData() {
        return new SmpBoardData(m_a, m_b, new double[3], cnLB, cnRB, cnRT, cnLT);
    }

    /** The edges in outline order, the array itself. */
    public Edge[] getEdges() {
        return m_edges;
    }

    /**
     * Fills bottom and top with the outlines of the bottom face (elevation 0) and of the top face
     * (elevation thickness): d moved out by where the edge profile starts and ends.
     */
    public void valid(SmpBoardData d, SmpBoardData bottom, SmpBoardData top) {
        IGeom[] profile = m_edges[0].getGeomData();
        bottom.setGrown(d, profile[0].getFirstPoint()[0], 0);
        top.setGrown(d, profile[profile.length - 1].getLastPoint()[0], getThickness());
    }
}

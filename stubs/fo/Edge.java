/*
 * Stand-in for the CAD host's fo.Edge: the profile of a board edge, drawn in a plane across the
 * edge, x outwards and y up from the bottom face. Type 1 is a plain square edge, a line from
 * (0, 0) to (0, thickness), the only profile the stand-in's model files give.
 */
package fo;

public class Edge {
    public int type;
    private final IGeom[] m_geom;

    public Edge(double thickness) {
        type = 1;
        m_geom = new IGeom[] {new Line(0, 0, 0, thickness)};
    }

    public IGeom[] getGeomData() {
        return m_geom;
    }
}

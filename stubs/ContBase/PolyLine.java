/*
 * Stand-in for the CAD host's ContBase.PolyLine: a chain of straight segments through x, y, z
 * triples.
 */
package ContBase;

public class PolyLine extends ContItem {
    private final double[] m_coords;

    public PolyLine(double[] coords) {
        m_coords = coords.clone();
    }

    public double[] getFirstPoint() {
        return new double[] {m_coords[0], m_coords[1], m_coords[2]};
    }

    public double[] getLastPoint() {
        int i = m_coords.length - 3;
        return new double[] {m_coords[i], m_coords[i + 1], m_coords[i + 2]};
    }

    public int getType() {
        return 0;
    }

    public double[] getShape() {
        return m_coords.clone();
    }

    void mirrorX(double x0) {
        for (int i = 0; i < m_coords.length; i += 3) {
            m_coords[i] = 2 * x0 - m_coords[i];
        }
    }
}

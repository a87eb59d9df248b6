/*
 * Stand-in for the CAD host's fo.Corner: a corner of a rectangular board or cut-out. Type 0 is
 * square, 1 rounded with radius hsize (= vsize), 2 bevelled; hsize and vsize are how far it runs
 * along the horizontal and vertical sides.
 */
package fo;

public class Corner {
    private final int m_type;
    private final double m_hsize;
    private final double m_vsize;

    public Corner(int type, double hsize, double vsize) {
        m_type = type;
        m_hsize = type == 0 ? 0 : hsize;
        m_vsize = type == 0 ? 0 : type == 1 ? hsize : vsize;
    }

    public int getType() {
        return m_type;
    }

    public double getHsize() {
        return m_hsize;
    }

    public double getVsize() {
        return m_vsize;
    }

    public double getRadius() {
        return m_hsize;
    }
}

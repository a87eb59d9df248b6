/*
 * Stand-in for the CAD host's ContBase.Contour: an outer path and the paths of its holes.
 */
package ContBase;

public class Contour {
    private final ContPath m_main;
    private final ContPath[] m_holes;

    public Contour(ContPath main, ContPath... holes) {
        m_main = main;
        m_holes = holes;
    }

    public ContPath getMainContour() {
        return m_main;
    }

    public ContPath[] getHoleContours() {
        return m_holes;
    }
}

/*
 * Stand-in for the CAD host's paneldrawing.HoleSegment: a piece of a hole along its axis, a
 * cylinder or, when the diameters differ, a cone.
 */
package paneldrawing;

public class HoleSegment {
    private final double m_startDiam;
    private final double m_endDiam;
    private final double m_length;

    public HoleSegment(double startDiam, double endDiam, double length) {
        m_startDiam = startDiam;
        m_endDiam = endDiam;
        m_length = length;
    }

    public double getStartDiam() {
        return m_startDiam;
    }

    public double getEndDiam() {
        return m_endDiam;
    }

    public double getLength() {
        return m_length;
    }

    boolean isCone() {
        return m_startDiam != m_endDiam;
    }
}

/*
 * Stand-in for the CAD host's ContBase.Arc: a real arc (type 1) around a centre in the XY plane.
 * Its angles always grow from the start angle to the real end angle; an arc seen from below (ccw
 * false) runs clockwise in XY, where the point at angle t is centre + r (cos t, -sin t).
 */
package ContBase;

public class Arc extends ContItem {
    private static final int SEGMENTS = 16;

    private final double[] m_center;
    private final double m_radius;
    private boolean m_ccw;
    private double m_start;
    private final double m_sweep;

    public Arc(double[] center, double radius, boolean ccw, double startAngle, double sweep) {
        m_center = center.clone();
        m_radius = radius;
        m_ccw = ccw;
        m_start = startAngle;
        m_sweep = sweep;
    }

    /** The arc from p to q whose bulge (tan of a quarter of the sweep, positive counter-clockwise) is b. */
    static Arc fromBulge(double[] p, double[] q, double b) {
        double dx = q[0] - p[0];
        double dy = q[1] - p[1];
        // the centre lies on the chord's normal, (1 - b^2) / 4b chord lengths from its middle
        double h = (1 - b * b) / (4 * b);
        double[] c = {(p[0] + q[0]) / 2 - h * dy, (p[1] + q[1]) / 2 + h * dx, 0};
        boolean ccw = b > 0;
        double start = Math.atan2(ccw ? p[1] - c[1] : c[1] - p[1], p[0] - c[0]);
        return new Arc(c, Math.hypot(p[0] - c[0], p[1] - c[1]), ccw, start, 4 * Math.atan(Math.abs(b)));
    }

    public double[] getCenter() {
        return m_center.clone();
    }

    public double getRadiusA() {
        return m_radius;
    }

    public double getStartAngle() {
        return m_start;
    }

    public double getRealEndAngle() {
        return m_start + m_sweep;
    }

    public double[] getArcPoint(double angle) {
        double s = m_ccw ? Math.sin(angle) : -Math.sin(angle);
        return new double[] {m_center[0] + m_radius * Math.cos(angle), m_center[1] + m_radius * s, m_center[2]};
    }

    public double[] getFirstPoint() {
        return getArcPoint(m_start);
    }

    public double[] getLastPoint() {
        return getArcPoint(getRealEndAngle());
    }

    public int getType() {
        return 1;
    }

    public double[] getShape() {
        double[] res = new double[3 * (SEGMENTS + 1)];
        for (int i = 0; i <= SEGMENTS; i++) {
            System.arraycopy(getArcPoint(m_start + m_sweep * i / SEGMENTS), 0, res, 3 * i, 3);
        }
        return res;
    }

    /** Mirroring turns the arc over: the centre moves, the direction flips and the angles turn by PI. */
    void mirrorX(double x0) {
        m_center[0] = 2 * x0 - m_center[0];
        m_ccw = !m_ccw;
        m_start += Math.PI;
    }
}

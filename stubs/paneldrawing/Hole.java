/*
 * Stand-in for the CAD host's paneldrawing.Hole: a drilled hole starting at its base point, in
 * board coordinates. Direction flags: 4 a horizontal hole drilled into an edge (axis along x, or
 * along y with flag 2), otherwise a vertical one (axis along z); 1 drilled towards the negative
 * side of that axis. So 1 is from the face down, 0 from the back up, and the edge holes are 6 from
 * the near side (y = 0), 5 from the right, 7 from the far side and 4 from the left.
 */
package paneldrawing;

public class Hole {
    /** How cone segments are drilled: 2 left out, else replaced by a cylinder of the largest (4), middle (8) or smallest (0x10) diameter. */
    private static int s_coneFlags = 2;

    private final double[] m_base;
    private final int m_direction;
    private final HoleSegment[] m_segments;
    private final boolean m_reachThrough;

    public Hole(double[] base, int direction, HoleSegment[] segments, boolean reachThrough) {
        m_base = base.clone();
        m_direction = direction;
        m_segments = segments;
        m_reachThrough = reachThrough;
    }

    public static void setChangeConeSeg(int flags) {
        s_coneFlags = flags;
    }

    /** The hole as drilled, its cone segments changed as setChangeConeSeg says; none when nothing is left. */
    public Hole[] getAllHoles() {
        java.util.List<HoleSegment> res = new java.util.ArrayList<>();
        for (HoleSegment s : m_segments) {
            if (!s.isCone()) {
                res.add(s);
            } else if ((s_coneFlags & 2) == 0) {
                double max = Math.max(s.getStartDiam(), s.getEndDiam());
                double min = Math.min(s.getStartDiam(), s.getEndDiam());
                double d = (s_coneFlags & 4) > 0 ? max
                        : (s_coneFlags & 8) > 0 ? (max + min) / 2 : (s_coneFlags & 0x10) > 0 ? min : max;
                res.add(new HoleSegment(d, d, s.getLength()));
            }
        }
        if (res.isEmpty()) {
            return new Hole[0];
        }
        return new Hole[] {new Hole(m_base, m_direction, res.toArray(new HoleSegment[0]), m_reachThrough)};
    }

    public int getHoleDirection() {
        return m_direction;
    }

    public double[] getBasePoint() {
        return m_base.clone();
    }

    public HoleSegment getHoleSegment(int index) {
        return m_segments[index];
    }

    public boolean isReachThrough() {
        return m_reachThrough;
    }

    /** The length along the axis, of all segments or of the cylinders alone. */
    public double getHoleLen(boolean withCones) {
        double len = 0;
        for (HoleSegment s : m_segments) {
            if (withCones || !s.isCone()) len += s.getLength();
        }
        return len;
    }
}

/*
 * Stand-in for the CAD host's ContBase.ContPath: a chain of contour elements.
 */
package ContBase;

public class ContPath extends ContBaseList {
    /**
     * The closed path through the vertices x, y, bulge: a straight PolyLine or, where the bulge is
     * not 0, an Arc from each vertex to the next. Sides of no length are left out.
     */
    public ContPath(double[] xyb) {
        int n = xyb.length / 3;
        for (int i = 0; i < n; i++) {
            double[] p = {xyb[3 * i], xyb[3 * i + 1], 0};
            int j = 3 * ((i + 1) % n);
            double[] q = {xyb[j], xyb[j + 1], 0};
            if (ContUtil.compareVert(p, q)) continue;
            double b = xyb[3 * i + 2];
            m_items.add(b == 0 ? new PolyLine(new double[] {p[0], p[1], 0, q[0], q[1], 0}) : Arc.fromBulge(p, q, b));
        }
    }

    /** Mirrors every element in the vertical line through the point vline. */
    public void mirrorX(double[] vline) {
        for (ContItem item : m_items) {
            item.mirrorX(vline[0]);
        }
    }
}

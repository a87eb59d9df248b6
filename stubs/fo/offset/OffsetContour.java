/*
 * Stand-in for the CAD host's fo.offset.OffsetContour: orientation and parallel offset of a closed
 * outline given as x, y, z vertices that end on the first one.
 */
package fo.offset;

public class OffsetContour {
    /**
     * True when the outline runs clockwise, by the sign of its area; the outline is taken as closed
     * whether or not its last vertex repeats the first, so the flag changes nothing here.
     */
    public boolean clockWise(double[] v, boolean closed) {
        double area = 0;
        for (int i = 0; i < v.length; i += 3) {
            int j = (i + 3) % v.length;
            area += v[i] * v[j + 1] - v[j] * v[i + 1];
        }
        return area < 0;
    }

    /**
     * The outline moved by dist to the inside (inside true) or the outside of a counter-clockwise
     * outline: each side is moved along its normal and neighbouring sides are met at their
     * crossing. The one resulting outline is returned as the only element.
     */
    public double[][] getOffsetContoures(double[] v, double dist, boolean inside) {
        int n = v.length / 3 - 1;
        double d = inside ? dist : -dist;
        double[] res = new double[v.length];
        for (int i = 0; i < n; i++) {
            int prev = (i + n - 1) % n;
            double[] n1 = normal(v, prev, i);
            double[] n2 = normal(v, i, (i + 1) % n);
            // the crossing of both moved sides lies along the bisector at d / cos(half angle)
            double k = d / (1 + n1[0] * n2[0] + n1[1] * n2[1]);
            res[3 * i] = v[3 * i] + k * (n1[0] + n2[0]);
            res[3 * i + 1] = v[3 * i + 1] + k * (n1[1] + n2[1]);
            res[3 * i + 2] = v[3 * i + 2];
        }
        System.arraycopy(res, 0, res, 3 * n, 3);
        return new double[][] {res};
    }

    /** The unit normal to the left of the side from vertex i to vertex j. */
    private static double[] normal(double[] v, int i, int j) {
        double dx = v[3 * j] - v[3 * i];
        double dy = v[3 * j + 1] - v[3 * i + 1];
        double len = Math.hypot(dx, dy);
        return new double[] {-dy / len, dx / len};
    }
}

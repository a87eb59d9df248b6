/*
 * Stand-in for the CAD host's ContBase.ContUtil: vector helpers on three-coordinate points.
 */
package ContBase;

public class ContUtil {
    private static final double TOLERANCE = 1e-6;

    public static double[] sub(double[] a, double[] b) {
        return new double[] {a[0] - b[0], a[1] - b[1], a[2] - b[2]};
    }

    /** out = a - b; out may be a or b. */
    public static void sub(double[] out, double[] a, double[] b) {
        System.arraycopy(sub(a, b), 0, out, 0, 3);
    }

    public static double[] sum(double[] a, double[] b) {
        return new double[] {a[0] + b[0], a[1] + b[1], a[2] + b[2]};
    }

    /** The cross product a x b. */
    public static double[] vect_mul(double[] a, double[] b) {
        return new double[] {a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]};
    }

    /** True when the points lie closer than the tolerance in each coordinate. */
    public static boolean compareVert(double[] a, double[] b) {
        return Math.abs(a[0] - b[0]) < TOLERANCE && Math.abs(a[1] - b[1]) < TOLERANCE
                && Math.abs(a[2] - b[2]) < TOLERANCE;
    }

    /** Reverses the order of the x, y, z vertices in place. */
    public static void changeVertDir(double[] v) {
        for (int i = 0, j = v.length - 3; i < j; i += 3, j -= 3) {
            for (int k = 0; k < 3; k++) {
                double t = v[i + k];
                v[i + k] = v[j + k];
                v[j + k] = t;
            }
        }
    }

    /** Copies the point at src[srcPos..] to dst[dstPos..]. */
    public static void copyVect(double[] dst, double[] src, int dstPos, int srcPos) {
        System.arraycopy(src, srcPos, dst, dstPos, 3);
    }

    /** The angle of the direction from (x1, y1) to (x2, y2), from 0 up to 2 PI. */
    public static double getAbsoluteAngle(double x1, double y1, double x2, double y2) {
        double a = Math.atan2(y2 - y1, x2 - x1);
        return a < 0 ? a + 2 * Math.PI : a;
    }
}

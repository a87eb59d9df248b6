/*
 * Stand-in for the CAD host's 3D transform (Tform): dir maps points and vectors, inv maps them
 * back. Matrices are 4 by 4 and act on row vectors (x, y, z, 1), so a product a * b applies a
 * first, then b.
 */
package unnamed;

public class Tform {
    public double[][] dir = identity();
    public double[][] inv = identity();

    private static double[][] identity() {
        double[][] m = new double[4][4];
        for (int i = 0; i < 4; i++) m[i][i] = 1;
        return m;
    }

    /** res = a * b; res may be a or b. */
    public static void matr_matrix(double[][] res, double[][] a, double[][] b) {
        double[][] t = new double[4][4];
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                for (int k = 0; k < 4; k++) t[i][j] += a[i][k] * b[k][j];
        for (int i = 0; i < 4; i++) System.arraycopy(t[i], 0, res[i], 0, 4);
    }

    /**
     * Adds a turn about the point center: by ax about the x axis, then ay about y, then az about z,
     * each counter-clockwise seen from the axis' positive end.
     */
    public void rotate(double[] center, double ax, double ay, double az) {
        double[][] r = identity();
        double[] angles = {ax, ay, az};
        for (int axis = 0; axis < 3; axis++) {
            int u = (axis + 1) % 3;
            int v = (axis + 2) % 3;
            double[][] m = identity();
            m[u][u] = m[v][v] = Math.cos(angles[axis]);
            m[u][v] = Math.sin(angles[axis]);
            m[v][u] = -m[u][v];
            matr_matrix(r, r, m);
        }
        double[][] back = identity();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) back[i][j] = r[j][i];
        }
        matr_matrix(dir, dir, about(center, r));
        matr_matrix(inv, about(center, back), inv);
    }

    /** The turn m about the point c: move c to the origin, turn, move back. */
    private static double[][] about(double[] c, double[][] m) {
        double[][] to = identity();
        double[][] from = identity();
        for (int i = 0; i < 3; i++) {
            to[3][i] = -c[i];
            from[3][i] = c[i];
        }
        matr_matrix(to, to, m);
        matr_matrix(to, to, from);
        return to;
    }

    /** out = in mapped by dir, as a point (moved too) when isPoint is set, else as a direction; out may be in. */
    public void tform_Vector(double[] in, double[] out, boolean isPoint) {
        double[] t = new double[3];
        for (int j = 0; j < 3; j++) {
            t[j] = in[0] * dir[0][j] + in[1] * dir[1][j] + in[2] * dir[2][j] + (isPoint ? dir[3][j] : 0);
        }
        System.arraycopy(t, 0, out, 0, 3);
    }
}

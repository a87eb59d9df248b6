/*
 * Stand-in for the CAD host's fo.FigBoard: a board of any outline, given as closed vertices (x, y,
 * bulge), where a bulge that is not 0 makes the side to the next vertex an arc (tan of a quarter of
 * its sweep, positive counter-clockwise). Its edges all have the profile edge.
 */
package fo;

import ContBase.ContPath;
import ContBase.Contour;

public class FigBoard extends BoardObject {
    public Edge edge;

    private final double[] m_xyb;

    public FigBoard(String name, double thickness, double[] xyb) {
        super(name, thickness);
        m_xyb = xyb.clone();
        edge = new Edge(thickness);
    }

    public Contour getDrawingContour() {
        return new Contour(new ContPath(m_xyb));
    }

    /** The outline as x, y, z triples, arcs split into short lines, ending on its first point. */
    public double[] getVertices() {
        ContPath path = new ContPath(m_xyb);
        double[] res = new double[0];
        path.flush();
        for (int i = 0; i < path.getItemCount(); i++) {
            double[] shape = path.getNext().getShape();
            int from = i == 0 ? 0 : 3;
            int at = res.length;
            res = java.util.Arrays.copyOf(res, at + shape.length - from);
            System.arraycopy(shape, from, res, at, shape.length - from);
        }
        return res;
    }

    private double getSize(int axis) {
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        double[] v = getVertices();
        for (int i = axis; i < v.length; i += 3) {
            min = Math.min(min, v[i]);
            max = Math.max(max, v[i]);
        }
        return max - min;
    }

    public double getSizeA() {
        return getSize(0);
    }

    public double getSizeB() {
        return getSize(1);
    }
}

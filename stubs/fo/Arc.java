/*
 * Stand-in for the CAD host's fo.Arc: a plane arc around (xc, yc) with radius r from angle as to
 * angle ae in radians, counter-clockwise when ccw is set, clockwise otherwise.
 */
package fo;

public class Arc implements IGeom {
    public double xc;
    public double yc;
    public double r;
    public boolean ccw;
    public double as;
    public double ae;

    public Arc(double xc, double yc, double r, boolean ccw, double as, double ae) {
        this.xc = xc;
        this.yc = yc;
        this.r = r;
        this.ccw = ccw;
        this.as = as;
        this.ae = ae;
    }

    public Point2D getAngPoint(double angle) {
        return new Point2D(xc + r * Math.cos(angle), yc + r * Math.sin(angle));
    }

    public double[] getFirstPoint() {
        Point2D p = getAngPoint(as);
        return new double[] {p.x, p.y, 0};
    }

    public double[] getLastPoint() {
        Point2D p = getAngPoint(ae);
        return new double[] {p.x, p.y, 0};
    }
}

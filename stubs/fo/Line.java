/*
 * Stand-in for the CAD host's fo.Line: a plane segment from (x1, y1) to (x2, y2).
 */
package fo;

public class Line implements IGeom {
    public double x1;
    public double y1;
    public double x2;
    public double y2;

    public Line(double x1, double y1, double x2, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public double getLength() {
        return Math.hypot(x2 - x1, y2 - y1);
    }

    public double[] getFirstPoint() {
        return new double[] {x1, y1, 0};
    }

    public double[] getLastPoint() {
        return new double[] {x2, y2, 0};
    }
}

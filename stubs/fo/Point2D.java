/*
 * Stand-in for the CAD host's fo.Point2D: a point in the plane.
 */
package fo;

public class Point2D {
    public double x;
    public double y;

    public Point2D(double x, double y) {
        this.x = x;
        this.y = y;
    }
}

/*
 * Stand-in for the CAD host's contour element (ContBase.ContItem): a piece of a contour path, a
 * PolyLine or an Arc, with three-coordinate end points.
 */
package ContBase;

public abstract class ContItem {
    public abstract double[] getFirstPoint();

    public abstract double[] getLastPoint();

    /** Bit 1 marks a real arc, bit 2 a full circle; 0 for a polyline. */
    public abstract int getType();

    /** The points of the element as x, y, z triples, from the first point to the last. */
    public abstract double[] getShape();

    /** Mirrors the element in the vertical line x = x0. */
    abstract void mirrorX(double x0);
}

/*
 * Stand-in for the CAD host's plane geometry element (fo.IGeom): a line or an arc in the XY plane;
 * its end points have three coordinates with z = 0.
 */
package fo;

public interface IGeom {
    double[] getFirstPoint();

    double[] getLastPoint();
}

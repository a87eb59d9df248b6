/*
 * Stand-in for the CAD host's fo.BoardObject: a board of the furniture model, in its own plane
 * with x along size A, y along size B and z across the thickness from the bottom face. botNorm is
 * false when the board lies turned over in the model. m_holes are its cut-outs, null when it has
 * none.
 */
package fo;

public abstract class BoardObject extends FurnitureObject {
    public boolean botNorm = true;
    public BoardHole[] m_holes;

    private final double m_thickness;

    protected BoardObject(String name, double thickness) {
        super(name);
        m_thickness = thickness;
    }

    public double getThickness() {
        return m_thickness;
    }

    public abstract double getSizeA();

    public abstract double getSizeB();

    /** The stand-in keeps every board in its own plane, so there is no other plane to change to. */
    public void setChangePlane(boolean change) {
    }
}

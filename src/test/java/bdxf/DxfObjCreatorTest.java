package bdxf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Contour arcs become DXF arcs, which always run counter-clockwise from their start angle. */
public class DxfObjCreatorTest {
    /** The DXF arc, in degrees, of a contour arc running clockwise from start to end degrees. */
    private static double[] clockwise(double start, double end) {
        // seen from below (ccw false) the contour arc's angle t lies at -t in the XY plane
        Arc a = (Arc)new DxfObjCreator().create(new ContBase.Arc(new double[] {0, 0, 0}, 10, false,
                -Math.toRadians(start), Math.toRadians(start - end)));
        return new double[] {Math.toDegrees(a.getStartAngle()), Math.toDegrees(a.getEndAngle())};
    }

    @Test
    public void clockwiseArcIsWrittenFromItsEndWhenItsMiddleSharesAQuadrantWithAnEnd() {
        // 5 to -80 degrees: the middle, -37.5, lies in the end point's quadrant
        double[] arc = clockwise(5, -80);
        assertEquals(280, arc[0], 1e-6);
        assertEquals(5, arc[1], 1e-6);
        // 80 to -60 degrees: the middle, 10, lies in the start point's quadrant
        arc = clockwise(80, -60);
        assertEquals(300, arc[0], 1e-6);
        assertEquals(80, arc[1], 1e-6);
    }
}

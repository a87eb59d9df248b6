/*
 * Stand-in for the CAD host's fo.SmpBoardData: a rectangle of sizes a by b with shaped corners,
 * placed at bp (x, y and elevation).
 */
package fo;

import ContBase.ContPath;

public class SmpBoardData {
    public double a;
    public double b;
    public double[] bp;
    public Corner cnLB;
    public Corner cnRB;
    public Corner cnRT;
    public Corner cnLT;

    public SmpBoardData(double a, double b, double[] bp, Corner lb, Corner rb, Corner rt, Corner lt) {
        this.a = a;
        this.b = b;
        this.bp = bp.clone();
        cnLB = lb;
        cnRB = rb;
        cnRT = rt;
        cnLT = lt;
    }

    public SmpBoardData(SmpBoardData d) {
        this(d.a, d.b, d.bp, d.cnLB, d.cnRB, d.cnRT, d.cnLT);
    }

    /** Copies d grown by offset on every side and set at elevation z; the profile of an edge gives the offset. */
    void setGrown(SmpBoardData d, double offset, double z) {
        a = d.a + 2 * offset;
        b = d.b + 2 * offset;
        bp = new double[] {d.bp[0] - offset, d.bp[1] - offset, z};
    }

    /**
     * The outline, counter-clockwise from the bottom side, as a contour path at bp: straight sides,
     * rounded corners as arcs and bevels as straight cuts.
     */
    public ContPath getContPath() {
        double bulge = Math.tan(Math.PI / 8);
        double[] p = {
            cnLB.getHsize(), 0, 0,
            a - cnRB.getHsize(), 0, cnRB.getType() == 1 ? bulge : 0,
            a, cnRB.getVsize(), 0,
            a, b - cnRT.getVsize(), cnRT.getType() == 1 ? bulge : 0,
            a - cnRT.getHsize(), b, 0,
            cnLT.getHsize(), b, cnLT.getType() == 1 ? bulge : 0,
            0, b - cnLT.getVsize(), 0,
            0, cnLB.getVsize(), cnLB.getType() == 1 ? bulge : 0};
        for (int i = 0; i < p.length; i += 3) {
            p[i] += bp[0];
            p[i + 1] += bp[1];
        }
        return new ContPath(p);
    }
}

/*
 * Stand-in for the CAD host's paneldrawing.PanelDrConst: drawing settings shared by all panels.
 */
package paneldrawing;

public class PanelDrConst {
    /** The side of the panel that coordinates are measured from: 1 the near side (y = 0), 2 the far side. */
    public static int BASE_PLANE = 1;
}

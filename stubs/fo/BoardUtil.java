/*
 * Stand-in for the CAD host's fo.BoardUtil: board outline helpers.
 */
package fo;

import ContBase.ContUtil;

public class BoardUtil {
    /** Reverses the order of the x, y, z vertices in place. */
    public static void changeVertDir(double[] vertices) {
        ContUtil.changeVertDir(vertices);
    }
}

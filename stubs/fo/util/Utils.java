/*
 * Stand-in for the CAD host's fo.util.Utils: array helpers.
 */
package fo.util;

public class Utils {
    public static double[] getArrayCopy(double[] array) {
        return array == null ? null : array.clone();
    }
}

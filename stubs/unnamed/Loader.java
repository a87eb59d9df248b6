/*
 * Stand-in for the CAD host's loader (Loader): it hands plug-ins the host's type string, which
 * names the edition. The stand-in host is an edition without this module.
 */
package unnamed;

public class Loader {
    public static String getTypeString() {
        return "Furniture";
    }
}

/*
 * Stand-in for the CAD host's licence parser (fo.Parser). It reads the host's type strings and
 * sets dataStr when they hold no licence for the plug-in. The stand-in host holds no licence for
 * any module, so dataStr is always true and the plug-in refuses to start, as it would in a host
 * without this module.
 */
package fo;

public class Parser {
    public static boolean dataStr;

    public static void getParse(String typeString) {
        FurnitureObject.ERR_ST = typeString == null;
        dataStr = true;
    }

    public static void getParsePro(String typeString) {
        FurnitureObject.ERR_PR = typeString == null;
    }
}

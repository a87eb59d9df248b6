/*
 * Stand-in for the CAD host's fo.FurnitureObject: a named object of the furniture model. ERR_ST and
 * ERR_PR are set by Parser when the host's type strings cannot be read.
 */
package fo;

public class FurnitureObject {
    public static boolean ERR_ST;
    public static boolean ERR_PR;

    private final String m_name;

    protected FurnitureObject(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }
}

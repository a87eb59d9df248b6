/*
 * Stand-in for the CAD host's base class of plug-ins (bCAD). Before any form is built, stringTable
 * is filled by the plug-in's language class, bBoardDXF followed by the language code: 0409
 * (English) unless the system property host.lang names 0410, 0419 or 0426.
 */
package unnamed;

public class bCAD {
    public static StringTable stringTable = new StringTable();

    static {
        String lang = System.getProperty("host.lang", "0409");
        try {
            Class.forName("unnamed.bBoardDXF" + lang).getMethod("init", StringTable.class).invoke(null, stringTable);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The name of the open model, the model file's name without its extension, with its folder when withPath is set. */
    public static String getModelName(long ctxt, boolean withPath) {
        java.io.File f = new java.io.File(System.getProperty("host.model", "model"));
        String name = withPath ? f.getAbsolutePath() : f.getName();
        int dot = name.lastIndexOf('.');
        return dot > name.lastIndexOf(java.io.File.separatorChar) ? name.substring(0, dot) : name;
    }
}

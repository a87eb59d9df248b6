/*
 * Stand-in for the CAD host's fo.ui.FurConst: the registry keys of the furniture modules and typed
 * access to their values, stored as text.
 */
package fo.ui;

import com.ms.wfc.app.RegistryKey;

public class FurConst {
    public static RegistryKey getSubMebKey(String name) {
        return RegistryKey.CURRENT_USER.createSubKey("Software\\Meb\\" + name);
    }

    public static RegistryKey getSubMebProKey(String name) {
        return RegistryKey.CURRENT_USER.createSubKey("Software\\MebPro\\" + name);
    }

    public static String getString(RegistryKey key, String name, String def) {
        return (String) key.getValue(name, def);
    }

    public static void setString(RegistryKey key, String name, String value) {
        key.setValue(name, value);
    }

    public static boolean getBoolean(RegistryKey key, String name, boolean def) {
        return Boolean.parseBoolean(getString(key, name, String.valueOf(def)));
    }

    public static void setBoolean(RegistryKey key, String name, boolean value) {
        key.setValue(name, String.valueOf(value));
    }

    public static int getInt(RegistryKey key, String name, int def) {
        return Integer.parseInt(getString(key, name, String.valueOf(def)));
    }

    public static void setInt(RegistryKey key, String name, int value) {
        key.setValue(name, String.valueOf(value));
    }
}

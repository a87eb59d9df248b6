/*
 * Stand-in for the CAD host's StringTable: the texts of the user's language by key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StringTable {
    private final Map<Integer, String> m_strings = new HashMap<>();

    public void putString(int id, String text) {
        m_strings.put(id, text);
    }

    /** The text under id, or null when there is none. */
    public String getString(int id) {
        return m_strings.get(id);
    }
}

/*
 * Stand-in for the CAD host's ContBase.ContBaseList: an ordered list of contour elements read
 * with a cursor.
 */
package ContBase;

import java.util.ArrayList;
import java.util.List;

public class ContBaseList {
    protected final List<ContItem> m_items = new ArrayList<>();
    private int m_cursor;

    public int getItemCount() {
        return m_items.size();
    }

    /** Puts the cursor back on the first element. */
    public void flush() {
        m_cursor = 0;
    }

    /** The element under the cursor, which then moves on; null past the last one. */
    public ContItem getNext() {
        return m_cursor < m_items.size() ? m_items.get(m_cursor++) : null;
    }
}

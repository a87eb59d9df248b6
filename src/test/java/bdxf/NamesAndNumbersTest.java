/*
 * Checks the helpers that build DXF names and numbers: ConstDXF.round for depths and coordinates,
 * and BoardBase's transliteration, zero padding and character swap.
 */
package bdxf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rules by which the DXF files name their layers and write their numbers. */
public class NamesAndNumbersTest {
    @Test
    public void roundKeepsSignAndTrimsZeros() {
        assertEquals("2.346", ConstDXF.round(2.3456, 3, '.', false));
        assertEquals("-2.346", ConstDXF.round(-2.3456, 3, '.', false));
        assertEquals("-0.250", ConstDXF.round(-0.25, 3, '.', false));
        // With the last flag set, trailing zeros are dropped and the separator stands in for the
        // point, so 12.500 becomes 12K5, and 3.000 becomes 3 with no separator at all.
        assertEquals("12K5", ConstDXF.round(12.5, 3, 'K', true));
        assertEquals("3", ConstDXF.round(3.0004, 3, '.', true));
        assertEquals("3", ConstDXF.round(2.6, 0, '.', false));
    }

    @Test
    public void cyrillicBecomesLatinAndNumbersArePadded() {
        BoardBase b = new BoardBase();
        assertEquals("SHuka jashik 5", b.CyrToLat("Щука Ъящик 5"));
        assertEquals("007", b.getNumberString(7, 3));
        assertEquals("1234", b.getNumberString(1234, 3));
        assertEquals("a_b_c", b.changeChar("a b c", ' ', '_'));
    }
}

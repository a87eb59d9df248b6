/*
 * Shared helpers for exporting a board to DXF: building layers, tracing a rectangular board
 * outline with optional rounded or bevelled corners, transliterating Cyrillic text to Latin, and
 * formatting numbers. getPlaneGeom drives the outline work. It asks getHorzSideLen and
 * getVertSideLen whether each straight edge is long enough, and calls getCornerObj for each corner
 * that is not square. CyrToLat runs over each character, using the case tests to pick the
 * lower-case or upper-case table.
 */
package bdxf;

import com.ms.wfc.io.MemoryStream;

import fo.Corner;
import fo.IGeom;
import fo.SmpBoardData;

import java.util.Vector;

public class BoardBase
{
    /**
     * Builds a visible layer with the given line style and color; the two-argument overload passes
     * color 7.
     */
    protected Layer createLayer(String name, LType lt, int col)
    {
        Layer l = new Layer(name);
        l.setLineStyle(lt);
        l.setVisible(true);
        l.setColor(col);
        return l;
    }
    protected Layer createLayer(String name, LType lt)
    {
        return createLayer(name,lt,7);
    }
    /**
     * Returns a copy of t with every ch replaced by rc, e.g. "a_b" with '_' to ' ' gives "a b".
     */
    protected String changeChar(String t, char ch, char rc)
    {
        char tm[] = t.toCharArray();
        for(int i = 0; i < tm.length; i++)
            if(tm[i] == ch) tm[i] = rc;
        return new String(tm);
    }
    /**
     * (pntx, pnty) is the inner point the corner is built around, and hf and vf tell whether the
     * corner lies on the right and top edges. A rounded corner is a quarter arc spanning PI/2 that
     * starts at PI for left bottom, -PI/2 for right bottom, 0 for right top and PI/2 for left top.
     * Any other type returns null.
     */
    protected IGeom getCornerObj(double pntx, double pnty, Corner c, boolean hf, boolean vf)
    {
        IGeom ig = null;
        // corner type 1 is a rounded corner, type 2 a bevel
        switch(c.getType())
        {
        case 1:
            double ang1 = Math.PI;
            if(hf & vf) ang1 = 0.0;
            else
                if(hf) ang1 = -Math.PI/2.0;
                else
                    if(vf) ang1 = Math.PI/2.0;
            ig = new fo.Arc(pntx,pnty,c.getRadius(),true,ang1,ang1+Math.PI/2.0);
            break;
        case 2:
            // Bevel endpoints are pnt plus unit directions scaled by Hsize and Vsize. Left bottom
            // with pnt=(H,V) gives (0,V) to (H,0); the other branches rotate these directions so
            // the chord links the two adjacent edges.
            int vx1 = -1;
            int vy1 = 0;
            int vx2 = 0;
            int vy2 = -1;
            if(hf & vf)
            {
                vx1 = 1;
                vy1 = 0;
                vx2 = 0;
                vy2 = 1;
            }
            else
                if(hf)
                {
                    vx1 = 0;
                    vy1 = -1;
                    vx2 = 1;
                    vy2 = 0;
                }
                else
                    if(vf)
                    {
                        vx1 = 0;
                        vy1 = 1;
                        vx2 = -1;
                        vy2 = 0;
                    }
            ig = new fo.Line(pntx+vx1*c.getHsize(),pnty+vy1*c.getVsize(),pntx+vx2*c.getHsize(),pnty+vy2*c.getVsize());
            break;
        }
        return ig;
    }
    /**
     * 'ё' is tested separately because it lies outside the contiguous 'а' to 'я' range.
     */
    private boolean isLowerCaseCyr(char ch)
    {
        if((ch >= 'а' && ch <= 'я') || ch == 'ё') return true;
        return false;
    }
    /**
     * Straight length left on a vertical side after both corners take their vertical size, e.g.
     * b=400 with sizes 20 and 30 gives 350.
     */
    protected double getVertSideLen(SmpBoardData dt, Corner c1, Corner c2)
    {
        return dt.b - c1.getVsize() - c2.getVsize();
    }
    /**
     * Horizontal counterpart, using a and the horizontal sizes.
     */
    protected double getHorzSideLen(SmpBoardData dt, Corner c1, Corner c2)
    {
        return dt.a - c1.getHsize() - c2.getHsize();
    }
    /**
     * Registers the polyline in the entity list, then sets its layer, line style and elevation.
     */
    protected static void setDXFGeomParam(PLine gp, ENTITIES e, Layer l, LType lt, double elevation)
    {
        e.addGeomPrim(gp);
        gp.setLayer(l);
        gp.setLineStyle(lt);
        gp.setElevation(elevation);
    }
    /**
     * Left-pads the decimal form of s with zeros up to len, e.g. 7 with len 3 gives "007"; longer
     * values such as 1234 stay unchanged.
     */
    protected String getNumberString(int s, int len)
    {
        String raw = "" + s;
        while(raw.length() < len) raw = '0' + raw;
        return raw;
    }
    /**
     * Maps one lower-case Cyrillic letter to one or two Latin letters, e.g. 'ж' to "gh" and 'я' to
     * "ja". 'ъ' and 'ь' give null, so CyrToLat drops them. Several letters share a result ('е',
     * 'ё' and 'э' all give "e"), so the mapping cannot be reversed.
     */
    private char[] CyrToLatLowerCase(char ch)
    {
        char tmp[] = null;
        switch(ch)
        {
        case 'а':
            tmp = new char[1];
            tmp[0] = 'a';
            break;
        case 'б':
            tmp = new char[1];
            tmp[0] = 'b';
            break;
        case 'в':
            tmp = new char[1];
            tmp[0] = 'v';
            break;
        case 'г':
            tmp = new char[1];
            tmp[0] = 'g';
            break;
        case 'д':
            tmp = new char[1];
            tmp[0] = 'd';
            break;
        case 'е':
            tmp = new char[1];
            tmp[0] = 'e';
            break;
        case 'ё':
            tmp = new char[1];
            tmp[0] = 'e';
            break;
        case 'ж':
            tmp = new char[2];
            tmp[0] = 'g';
            tmp[1] = 'h';
            break;
        case 'з':
            tmp = new char[1];
            tmp[0] = 'z';
            break;
        case 'и':
            tmp = new char[1];
            tmp[0] = 'i';
            break;
        case 'й':
            tmp = new char[1];
            tmp[0] = 'i';
            break;
        case 'к':
            tmp = new char[1];
            tmp[0] = 'k';
            break;
        case 'л':
            tmp = new char[1];
            tmp[0] = 'l';
            break;
        case 'м':
            tmp = new char[1];
            tmp[0] = 'm';
            break;
        case 'н':
            tmp = new char[1];
            tmp[0] = 'n';
            break;
        case 'о':
            tmp = new char[1];
            tmp[0] = 'o';
            break;
        case 'п':
            tmp = new char[1];
            tmp[0] = 'p';
            break;
        case 'р':
            tmp = new char[1];
            tmp[0] = 'r';
            break;
        case 'с':
            tmp = new char[1];
            tmp[0] = 's';
            break;
        case 'т':
            tmp = new char[1];
            tmp[0] = 't';
            break;
        case 'у':
            tmp = new char[1];
            tmp[0] = 'u';
            break;
        case 'ф':
            tmp = new char[1];
            tmp[0] = 'f';
            break;
        case 'х':
            tmp = new char[1];
            tmp[0] = 'h';
            break;
        case 'ц':
            tmp = new char[1];
            tmp[0] = 'c';
            break;
        case 'ч':
            tmp = new char[2];
            tmp[0] = 'c';
            tmp[1] = 'h';
            break;
        case 'ш':
            tmp = new char[2];
            tmp[0] = 's';
            tmp[1] = 'h';
            break;
        case 'щ':
            tmp = new char[2];
            tmp[0] = 's';
            tmp[1] = 'h';
            break;
        case 'ъ':
            tmp = null;
            break;
        case 'ы':
            tmp = new char[1];
            tmp[0] = 'i';
            break;
        case 'ь':
            tmp = null;
            break;
        case 'э':
            tmp = new char[1];
            tmp[0] = 'e';
            break;
        case 'ю':
            tmp = new char[2];
            tmp[0] = 'j';
            tmp[1] = 'u';
            break;
        case 'я':
            tmp = new char[2];
            tmp[0] = 'j';
            tmp[1] = 'a';
            break;
        }
        return tmp;
    }
    private boolean isUpperCaseCyr(char ch)
    {
        if((ch >= 'А' && ch <= 'Я') || ch == 'Ё') return true;
        return false;
    }
    /**
     * Upper-case table mirroring the lower-case one letter for letter, with upper-case Latin
     * output.
     */
    private char[] CyrToLatUpperCase(char ch)
    {
        char tmp[] = null;
        switch(ch)
        {
        case 'А':
            tmp = new char[1];
            tmp[0] = 'A';
            break;
        case 'Б':
            tmp = new char[1];
            tmp[0] = 'B';
            break;
        case 'В':
            tmp = new char[1];
            tmp[0] = 'V';
            break;
        case 'Г':
            tmp = new char[1];
            tmp[0] = 'G';
            break;
        case 'Д':
            tmp = new char[1];
            tmp[0] = 'D';
            break;
        case 'Е':
            tmp = new char[1];
            tmp[0] = 'E';
            break;
        case 'Ё':
            tmp = new char[1];
            tmp[0] = 'E';
            break;
        case 'Ж':
            tmp = new char[2];
            tmp[0] = 'G';
            tmp[1] = 'H';
            break;
        case 'З':
            tmp = new char[1];
            tmp[0] = 'Z';
            break;
        case 'И':
            tmp = new char[1];
            tmp[0] = 'I';
            break;
        case 'Й':
            tmp = new char[1];
            tmp[0] = 'I';
            break;
        case 'К':
            tmp = new char[1];
            tmp[0] = 'K';
            break;
        case 'Л':
            tmp = new char[1];
            tmp[0] = 'L';
            break;
        case 'М':
            tmp = new char[1];
            tmp[0] = 'M';
            break;
        case 'Н':
            tmp = new char[1];
            tmp[0] = 'N';
            break;
        case 'О':
            tmp = new char[1];
            tmp[0] = 'O';
            break;
        case 'П':
            tmp = new char[1];
            tmp[0] = 'P';
            break;
        case 'Р':
            tmp = new char[1];
            tmp[0] = 'R';
            break;
        case 'С':
            tmp = new char[1];
            tmp[0] = 'S';
            break;
        case 'Т':
            tmp = new char[1];
            tmp[0] = 'T';
            break;
        case 'У':
            tmp = new char[1];
            tmp[0] = 'U';
            break;
        case 'Ф':
            tmp = new char[1];
            tmp[0] = 'F';
            break;
        case 'Х':
            tmp = new char[1];
            tmp[0] = 'H';
            break;
        case 'Ц':
            tmp = new char[1];
            tmp[0] = 'C';
            break;
        case 'Ч':
            tmp = new char[2];
            tmp[0] = 'C';
            tmp[1] = 'H';
            break;
        case 'Ш':
            tmp = new char[2];
            tmp[0] = 'S';
            tmp[1] = 'H';
            break;
        case 'Щ':
            tmp = new char[2];
            tmp[0] = 'S';
            tmp[1] = 'H';
            break;
        case 'Ъ':
            tmp = null;
            break;
        case 'Ы':
            tmp = new char[1];
            tmp[0] = 'I';
            break;
        case 'Ь':
            tmp = null;
            break;
        case 'Э':
            tmp = new char[1];
            tmp[0] = 'E';
            break;
        case 'Ю':
            tmp = new char[2];
            tmp[0] = 'J';
            tmp[1] = 'U';
            break;
        case 'Я':
            tmp = new char[2];
            tmp[0] = 'J';
            tmp[1] = 'A';
            break;
        }
        return tmp;
    }
    /**
     * Returns null for null or empty input. Characters outside both Cyrillic ranges are copied
     * unchanged, so "Жук 5" becomes "Ghuk 5". Output is gathered in a memory stream at two bytes
     * per char, which is why the read-back count is half the stream length.
     */
    protected String CyrToLat(String t)
    {
        if(t == null || t.length() == 0) return null;
        MemoryStream ms = new MemoryStream();
        char ch[] = t.toCharArray();
        char tmp[] = null;
        for(int i = 0; i < ch.length; i++)
        {
            if(isLowerCaseCyr(ch[i]))
                tmp = CyrToLatLowerCase(ch[i]);
            else
                if(isUpperCaseCyr(ch[i]))
                    tmp = CyrToLatUpperCase(ch[i]);
                else
                {
                    ms.writeChar(ch[i]);
                    // Reset so the previous letter's mapping is not written again for this
                    // character.
                    tmp = null;
                }
            if(tmp != null) ms.writeChars(tmp);
        }
        // Rewind before reading back everything written.
        ms.setPosition(0);
        ch = ms.readChars((int)ms.getLength()/2);
        return new String(ch);
    }
    /**
     * Builds the outline counter-clockwise: bottom edge, right-bottom corner, right edge,
     * right-top corner, top edge, left-top corner, left edge, left-bottom corner. Edges no longer
     * than ConstDXF.TOLERANCE are left out and corners of type 0 add nothing, so a plain rectangle
     * yields four lines. With ofs true, every point is shifted by the first two components of
     * dt.bp.
     */
    protected IGeom[] getPlaneGeom(SmpBoardData dt, boolean ofs)
    {
        double dx = 0.0;
        double dy = 0.0;
        if(ofs)
        {
            dx = dt.bp[0];
            dy = dt.bp[1];
        }
        // Initial capacity 8 matches the most elements this method can add: four edges and four
        // corners.
        Vector v = new Vector(8,1);
        if(getHorzSideLen(dt,dt.cnLB,dt.cnRB) > ConstDXF.TOLERANCE)
            v.addElement(new fo.Line(dx+dt.cnLB.getHsize(),dy,dx+dt.a-dt.cnRB.getHsize(),dy));
        // The corner's inner point sits inset from the board corner by the corner's sizes, here (a
        // - Hsize, Vsize).
        if(dt.cnRB.getType() != 0)
            v.addElement(getCornerObj(dx+(dt.a-dt.cnRB.getHsize()),dy+dt.cnRB.getVsize(),dt.cnRB,true,false));
        if(getVertSideLen(dt,dt.cnRT,dt.cnRB) > ConstDXF.TOLERANCE)
            v.addElement(new fo.Line(dx+dt.a,dy+dt.cnRB.getVsize(),dx+dt.a,dy+dt.b-dt.cnRT.getVsize()));
        if(dt.cnRT.getType() != 0)
            v.addElement(getCornerObj(dx+(dt.a-dt.cnRT.getHsize()),dy+(dt.b-dt.cnRT.getVsize()),dt.cnRT,true,true));
        // The top edge runs right to left, keeping the trace direction.
        if(getHorzSideLen(dt,dt.cnLT,dt.cnRT) > ConstDXF.TOLERANCE)
            v.addElement(new fo.Line(dx+dt.a-dt.cnRT.getHsize(),dy+dt.b,dx+dt.cnLT.getHsize(),dy+dt.b));
        if(dt.cnLT.getType() != 0)
            v.addElement(getCornerObj(dx+dt.cnLT.getHsize(),dy+(dt.b-dt.cnLT.getVsize()),dt.cnLT,false,true));
        // The left edge runs top to bottom.
        if(getVertSideLen(dt,dt.cnLT,dt.cnLB) > ConstDXF.TOLERANCE)
            v.addElement(new fo.Line(dx,dy+dt.b-dt.cnLT.getVsize(),dx,dy+dt.cnLB.getVsize()));
        if(dt.cnLB.getType() != 0)
            v.addElement(getCornerObj(dx+dt.cnLB.getHsize(),dy+dt.cnLB.getVsize(),dt.cnLB,false,false));
        IGeom pgeom[] = new IGeom[v.size()];
        v.copyInto(pgeom);
        return pgeom;
    }
    /**
     * Outline in board coordinates, without the dt.bp offset.
     */
    protected IGeom[] getPlaneGeom(SmpBoardData dt)
    {
        return getPlaneGeom(dt,false);
    }
}

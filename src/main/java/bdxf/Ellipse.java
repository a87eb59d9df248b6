/*
 * Holds one DXF ELLIPSE entity and writes it as pairs of group-code line and value line. The
 * entity is a center, a major-axis vector, the minor-to-major ratio, and start and end parameters.
 * The constructor sends every value through the public setters, so the same null, length and ratio
 * checks apply at creation and on later changes. The GeomPrim helpers wrap the geometry with
 * layer, optional color, optional line type and optional extrusion direction.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

public class Ellipse extends GeomPrim
{
    private static String ELLIPSE_BEG = "ELLIPSE";
        
    private double[] m_c      = new double[3];
    private double[] m_a      = new double[3];
    private double m_ratio;
    private double m_startP;
    private double m_endP;
    
    public void setEndParameter(double endParam)
    {
        m_endP = endParam;
    }
    
    public void setAxesRatio(double ratio)
    {
        // Zero is rejected as well as negatives, because a zero minor axis collapses the ellipse
        // to a segment; for example, 0.5 makes the minor axis half the length of the major one.
        if (ratio <= 0)
        {
            throw new ExceptionDXF("Ratio of minor axis to major axis"
                                  +" less or equal to zero"  );        
        }
        m_ratio = ratio;
    }    

    /**
    * Create ellipse.
    */    
    public Ellipse(double[] c, double aVec[], double ratio, 
                   double startParam, double endParam)
    {
        setCenter(c);
        setMajorAxisVec(aVec);
        setAxesRatio(ratio);
        
        // Start and end parameters are stored without any range or order check, unlike the center,
        // axis and ratio.
        setStartParameter(startParam);
        setEndParameter(endParam);
    }
    
    /**
    * Set next geometric primitive.
    */     
    public void setNext(GeomPrim next)
    {
        m_next = next;
    }
    
    /**
    * Shift ellipse in Cartesian coordinate system.
    */     
    public void shift(double dx, double dy, double dz)
    {
        // Only the center moves: the major-axis vector is relative to the center, so a translation
        // leaves it unchanged.
        m_c[0] += dx;
        m_c[1] += dy;
        m_c[2] += dz;
    }
    
    /**
    * Set center of ellipse.
    */     
    public void setCenter(double[] c)
    {
        if (c == null || c.length < 3)
        {
            throw new ExceptionDXF("Ellipse center equlas to null"
                                  +" or length less then 3"  );
        }        
        // Only the first three elements are copied, so longer arrays are accepted and their extra
        // values ignored, and the caller's array is not kept.
        m_c[0] = c[0]; m_c[1] = c[1]; m_c[2] = c[2];
    }
    
    public void setStartParameter(double startParam)
    {
        m_startP = startParam;
    }
  
    /**
    * Set direction of major axis of ellipse.
    */
    public void setMajorAxisVec(double[] aVec)
    {
        if (aVec == null || aVec.length < 3)
        {
            throw new ExceptionDXF("Ellipse axis vector equlas to null"
                                  +" or length less then 3"  );
        }        
        m_a[0] = aVec[0]; m_a[1] = aVec[1]; m_a[2] = aVec[2];
    }
    
    public boolean write(IDataStream os)
    {
        ObjectDXF.writeLineAnsi(os, ConstDXF.BEGINENTITY);
        ObjectDXF.writeLineAnsi(os, ELLIPSE_BEG);

        // writeLayerData dereferences m_layer, so setLayer must be called before write or this
        // throws a NullPointerException.
        writeLayerData(os);

        writeColorData(os);

        writeLineTypeData(os);
        
        ObjectDXF.writeLineAnsi(os, Vertex.VERTEX_X);
        ObjectDXF.writeLineAnsi(os, ConstDXF.round(m_c[0], ConstDXF.PRECISION, '.', false));
        ObjectDXF.writeLineAnsi(os, Vertex.VERTEX_Y);
        ObjectDXF.writeLineAnsi(os, ConstDXF.round(m_c[1], ConstDXF.PRECISION, '.', false));
        ObjectDXF.writeLineAnsi(os, Vertex.VERTEX_Z);
        ObjectDXF.writeLineAnsi(os, ConstDXF.round(m_c[2], ConstDXF.PRECISION, '.', false));
        
        // Codes 11/21/31 carry the major-axis endpoint relative to the center, not an absolute
        // point.
        ObjectDXF.writeLineAnsi(os, " 11");
        ObjectDXF.writeLineAnsi(os, ConstDXF.round(m_a[0], ConstDXF.PRECISION, '.', false));
        ObjectDXF.writeLineAnsi(os, " 21");
        ObjectDXF.writeLineAnsi(os, ConstDXF.round(m_a[1], ConstDXF.PRECISION, '.', false));
        ObjectDXF.writeLineAnsi(os, " 31");
        ObjectDXF.writeLineAnsi(os, ConstDXF.round(m_a[2], ConstDXF.PRECISION, '.', false));
        
        // Code 40 is the minor-to-major ratio, which setAxesRatio has already forced above zero.
        ObjectDXF.writeLineAnsi(os, " 40");
        ObjectDXF.writeLineAnsi(os, ConstDXF.round(m_ratio, ConstDXF.PRECISION, '.', false));
        
        // Codes 41 and 42 are the start and end parameters; 0 and 2π give a full ellipse.
        ObjectDXF.writeLineAnsi(os, " 41");
        ObjectDXF.writeLineAnsi(os, ConstDXF.round(m_startP, ConstDXF.PRECISION, '.', false));
        ObjectDXF.writeLineAnsi(os, " 42");
        ObjectDXF.writeLineAnsi(os, ConstDXF.round(m_endP, ConstDXF.PRECISION, '.', false));
        
        // Extrusion data comes last and is written only when a direction was set.
        writeDirectionData(os);
                
        return true;
    }    
}

/*
 * Base for DXF entities. It keeps the layer, an optional line type, an optional color, an optional
 * extrusion direction and a link to a following primitive. It also supplies the write helpers that
 * subclasses call from their own write. Line type and color are written only after their setters
 * have run, but the layer is always written, so it must be set first.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

/**
* Geometric primitive
*/
public abstract class GeomPrim extends ObjectDXF 
{
    protected Layer m_layer;
      
    /**
     * Separates an unset line type from a set one; writeLineTypeData writes the line type only
     * when this is true.
     */
    protected boolean m_setLineType = false;
    protected LType m_lineType;

    /**
     * Same role for color, so an explicitly set color 0 is still written.
     */
    protected boolean m_setColor = false;
    protected int m_color;
    
    /**
    * Direction vector for extrusion
    */ 
    protected double[] m_dir      = null;
    protected GeomPrim m_next     = null;    
    
    /**
    * Method for entity subclasses
    */
    protected abstract void setNext(GeomPrim next);
    
    /**
    * Method for entity subclasses
    */    
    public abstract void shift(double dx, double dy, double dz);
    
    /**
    * Set line style. Object placed in layer with  
    * this line style if you don't set other
    */
    public void setLineStyle(LType lt)
    {
        m_setLineType = true;
        m_lineType = lt;
    }

    public LType getLineStyle()
    {
        return m_lineType;
    }
    
    protected void writeLineTypeData(IDataStream os)
    {
        if (m_setLineType)
        {
          ObjectDXF.writeLineAnsi(os, ConstDXF.LINETYPE);
          ObjectDXF.writeLineAnsi(os, m_lineType.getName());
        }
    }
    
    protected void writeDirectionData(IDataStream os)
    {
        if (m_dir != null)
        {
            ObjectDXF.writeLineAnsi(os, ConstDXF.EXTRUDE_DIR_X);
            // Direction components use Java's default double-to-string conversion, not
            // ConstDXF.round as entity coordinates do.
            ObjectDXF.writeLineAnsi(os, m_dir[0]+"");
            ObjectDXF.writeLineAnsi(os, ConstDXF.EXTRUDE_DIR_Y);
            ObjectDXF.writeLineAnsi(os, m_dir[1]+"");
            ObjectDXF.writeLineAnsi(os, ConstDXF.EXTRUDE_DIR_Z);
            ObjectDXF.writeLineAnsi(os, m_dir[2]+"");                
        }
    }
    
    /**
    * Returns direction of extrusion
    */ 
    public double[] getDirection()
    {
        // null is returned unchanged; otherwise a copy is returned, so callers cannot change the
        // stored vector.
        if (m_dir == null) return m_dir;
        return new double[]{m_dir[0], m_dir[1], m_dir[2]};
    }
    
    
    /**
    * Set color for this primitive 
    */
    public void setColor(int color)
    {
        m_setColor = true;
        m_color = color;
    }
    
    protected void writeColorData(IDataStream os)
    {
        if (m_setColor)
        {
            ObjectDXF.writeLineAnsi(os, ConstDXF.COLOR_IDX);
            // The value gets the ConstDXF.TAB prefix, matching how HEADER writes its integer flag.
            ObjectDXF.writeLineAnsi(os, ConstDXF.TAB + m_color);
        }
    }
    
    public int getColor()
    {
        // Returns 0 when setColor was never called, even though no color is written in that case.
        return m_color;
    }
    
    
    protected void writeLayerData(IDataStream os)
    {
        ObjectDXF.writeLineAnsi(os, ConstDXF.LAYERNAME);
        // Every subclass write reaches this line, so a primitive with no layer fails here.
        ObjectDXF.writeLineAnsi(os, m_layer.getName()); 
    }
    
    /**
    * Set layer for primitive
    */
    public void setLayer(Layer layer)
    {
        m_layer = layer;
    }
     
    /**
    * Returns layer 
    */
    public Layer getLayer()
    {
        return m_layer;
    }
    
    /**
    * Set direction vector for extrusion
    */
    public void setDirection(double[] dir)
    {
        if (dir == null)
        {
            // null clears the direction, so writeDirectionData then writes nothing.
            m_dir = dir;
            return;
        }
        
        // A new array is stored and only the first three values are read, so later changes to the
        // argument do not reach this primitive.
        m_dir = new double[3];
        m_dir[0] = dir[0];
        m_dir[1] = dir[1];
        m_dir[2] = dir[2];
        
    }
}

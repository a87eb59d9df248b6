/*
 * Models a circular arc entity with a center kept in its own three-element array, a radius above
 * zero, and start and end angles in radians. Setters validate and store values, shift moves only
 * the center, and write emits the entity as paired DXF code and value lines, converting the angles
 * to degrees on output.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

public class Arc extends GeomPrim
{
	private static String ARC_BEG = "ARC";
	private double  m_center[] = new double[3];
	private double  m_startAng;
	private double  m_endAng;
	private double  m_radius;
	/**
	 * Defaults give a half arc of radius 10 centered on the origin, running from 0 to PI radians.
	 */
	public Arc()
	{
		this.setCenter(new double[3]);
		this.setRadius(10.0);
		this.setStartAngle(0.0);
		this.setEndAngle(Math.PI);
	}
	public Arc(double cntr[], double r, double a1, double a2)
	{
		this.setCenter(cntr);
		this.setRadius(r);
		this.setStartAngle(a1);
		this.setEndAngle(a2);
	}
	/**
	 * Converts radians to degrees, e.g. PI/2 gives 90.0.
	 */
	private double toDeg(double angle)
	{
		return angle * 180.0/Math.PI;
	}
	public void setNext(GeomPrim gp)
	{
		this.m_next = gp;
	}
	public void shift(double dx, double dy, double dz)
	{
		m_center[0] += dx;
		m_center[1] += dy;
		m_center[2] += dz;
	}	
	/**
	 * Each code line is followed by its value: center x, y and z after the shared vertex codes,
	 * then the radius under 40 and the start and end angles in degrees under 50 and 51. Always
	 * returns true.
	 */
	public boolean write(IDataStream ids)
    {
     	ObjectDXF.writeLineAnsi(ids,ConstDXF.BEGINENTITY);
    	ObjectDXF.writeLineAnsi(ids, Arc.ARC_BEG);
    	writeLayerData(ids);
    	writeColorData(ids);
    	writeLineTypeData(ids);
    	ObjectDXF.writeLineAnsi(ids,Vertex.VERTEX_X);
    	ObjectDXF.writeLineAnsi(ids,ConstDXF.round(m_center[0], ConstDXF.PRECISION, '.', false));
    	ObjectDXF.writeLineAnsi(ids,Vertex.VERTEX_Y);
    	ObjectDXF.writeLineAnsi(ids,ConstDXF.round(m_center[1], ConstDXF.PRECISION, '.', false));
    	ObjectDXF.writeLineAnsi(ids,Vertex.VERTEX_Z);
    	ObjectDXF.writeLineAnsi(ids,ConstDXF.round(m_center[2], ConstDXF.PRECISION, '.', false));
    	ObjectDXF.writeLineAnsi(ids," 40");
    	ObjectDXF.writeLineAnsi(ids,ConstDXF.round(m_radius, ConstDXF.PRECISION, '.', false));
    	ObjectDXF.writeLineAnsi(ids," 50");
    	ObjectDXF.writeLineAnsi(ids,ConstDXF.round(toDeg(m_startAng), ConstDXF.PRECISION, '.', false));
    	ObjectDXF.writeLineAnsi(ids," 51");
    	ObjectDXF.writeLineAnsi(ids,ConstDXF.round(toDeg(m_endAng), ConstDXF.PRECISION, '.', false));
    	writeDirectionData(ids);
    	return true;
    }
	/**
	 * Copies only the first three components, so later edits to the caller's array do not move the
	 * arc; a null or shorter array throws ExceptionDXF.
	 */
	public void setCenter(double c[])
	{
		if(c == null || c.length < 3)
			throw new ExceptionDXF("Circle center equlas to null or length less then 3");
		m_center[0] = c[0];
		m_center[1] = c[1];
		m_center[2] = c[2];
	}
	public double[] getCenter()
    {
    	// Returns a fresh copy, so callers cannot change the stored center through it.
    	return new double[] { m_center[0], m_center[1], m_center[2] };
    }
	public void setRadius(double r)
	{
		if(r <= 0)
			throw new ExceptionDXF("Circle radius equlas or length less then 0.0");
		this.m_radius = r;
	}
	public double getRadius()
	{
		return this.m_radius;
	}
	public void setEndAngle(double a2)
	{
		this.m_endAng = a2;
	}
	public double getEndAngle()
	{
		return this.m_endAng;
	}
	public void setStartAngle(double a1)
	{
		this.m_startAng = a1;
	}
	public double getStartAngle()
	{
		return this.m_startAng;
	}
}

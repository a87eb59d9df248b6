/*
 * Turns one hole into DXF entities: a circle at its base point, with half the first segment's
 * start diameter as radius, plus, unless the hole reaches through, a line along z as long as the
 * hole.
 */
package bdxf;

import fo.util.Utils;

import paneldrawing.Hole;

public class BndHole
{
	private Hole m_hole;
	public Hole getHole()
	{
		return m_hole;
	}
	public void setHole(Hole hole)
	{
		m_hole = hole;
	}
	protected void setDXFGeomParam(GeomPrim gp, ENTITIES e, Layer l, LType lt)
	{
		e.addGeomPrim(gp);
		gp.setLayer(l);
		gp.setLineStyle(lt);
	}
	public BndHole(Hole hole)
	{
		setHole(hole);
	}
	public void addHole(ENTITIES e, Layer l, LType lt)
	{
		// holes with direction flag 4 are not drawn
		if((m_hole.getHoleDirection() & 4) > 0)
			return;
		double p1[] = Utils.getArrayCopy(m_hole.getBasePoint());
		Circle circ = new Circle(p1,m_hole.getHoleSegment(0).getStartDiam()/2.0);
		setDXFGeomParam(circ,e,l,lt);
		if(!m_hole.isReachThrough())
		{
			// A separate copy, so shifting its z leaves p1, already given to the circle,
			// unchanged.
			double p2[] = Utils.getArrayCopy(p1);
			// direction flag 1 selects the negative z direction
			if((m_hole.getHoleDirection() & 1) > 0)
				p2[2]-= m_hole.getHoleLen(true);
			else
				p2[2]+= m_hole.getHoleLen(true);
			Line line = new Line(p1,p2);
			setDXFGeomParam(line,e,l,lt);
		} 
	}
}

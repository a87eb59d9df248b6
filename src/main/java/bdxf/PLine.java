/*
 * Builds a POLYLINE entity as a singly linked chain of Vertex objects, each holding a point and a
 * bulge that shapes the segment to the next vertex. Static Create methods build the chain from
 * geometry objects, from a flat coordinate array or from a contour path, and the path variant
 * orients each item so that neighbours join at their shared endpoint. m_body is the head and
 * m_last the tail that addVertex appends to. write emits the header, each vertex in chain order
 * and then an end-of-sequence marker.
 */
package bdxf;

import ContBase.ContItem;
import ContBase.ContPath;
import ContBase.ContUtil;
import ContBase.PolyLine;

import com.ms.wfc.io.IDataStream;

import fo.IGeom;

public class PLine extends GeomPrim
{
	private static String PLINE_BEG = "POLYLINE";
	
	protected Vertex m_body = null;
	private Vertex m_last = null;
	
	private double	m_elevation = 0.0;

	public double	getElevation(){
		return m_elevation;
	}
	
	///////////////////////////////////////
	private boolean isClockWise( ContBase.Arc a ){
		
		// Takes the arc point halfway between the start and end angles and uses the z part of
		// vect_mul of the start and middle radius vectors; a negative value counts as clockwise.
		double angle = (a.getRealEndAngle() + a.getStartAngle()) / 2.0;
		double[] center = a.getCenter();
		double[] startPoint = a.getFirstPoint();
		double[] midlePoint = a.getArcPoint( angle );
		
		double[] tmp = ContUtil.sub( startPoint, center );
		
		tmp = ContUtil.vect_mul( tmp, ContUtil.sub( midlePoint, center ) );
		
		if( tmp[2] < 0.0 ){
			return true;
		}
		
		return false;
	}
	
	/**
	 * At least one object is needed, because the first vertex comes from objects[0]. Each object
	 * then adds a vertex at its last point. tan(PI/8) is the tan(sweep/4) bulge of a 90 degree
	 * arc, about 0.4142, and its sign is flipped for clockwise.
	 */
	public static PLine Create( IGeom[] objects, boolean clockwise ){
		double tan = Math.tan(Math.PI/8.0);
		PLine polyLine = new PLine();

		if( clockwise ){
			tan =  -tan;
		}
		
		polyLine.m_body = new Vertex( objects[0].getFirstPoint(), 0.0 );
		Vertex cur_vert = polyLine.m_body;

		for( int i = 0; i < objects.length; i ++){
			
			if( objects[i] instanceof fo.Arc ){
				// The bulge goes on the vertex where the arc begins, since it shapes the segment
				// leading to the next vertex.
				cur_vert.tan = tan;
			}
			
			Vertex new_vert = new Vertex( objects[i].getLastPoint(), 0.0 );
			cur_vert.setNext( new_vert );
			cur_vert = new_vert;
		}
		
		return polyLine;
	}
	
	public static PLine Create( double[] coords ){
		if( coords == null || coords.length < 3 ){
			return null;
		}
		
		PLine poly = new PLine();
		double point[] = new double[3];
		
		// Only x and y are taken from each triple and z is forced to 0, so {1,2,9, 3,4,9} gives
		// (1,2,0) and (3,4,0).
		for( int i = 0; i < coords.length; i += 3 ){
			point[0] = coords[i];
			point[1] = coords[i + 1];
			point[2] = 0.0;
		
			poly.addVertex( new Vertex( point, 0.0 ) );
		}
		return poly;
	}
	
	public static PLine Create( ContPath path ){

		// An empty path gives null instead of a polyline with no vertices.
		if( path.getItemCount() == 0 ){
			return null;
		}
		
		PLine polyLine = new PLine();
		
		ContItem[] objects = new ContItem[ path.getItemCount() ];
		
		/////////////// разбиение обобщенного контура на
		path.flush();
		
		for( int i = 0; i < objects.length; i ++ ){
			objects[i] = path.getNext();
		}
	
		// A lone item starts from its own first point and keeps its end point, because nothing
		// follows it.
		if( objects.length == 1 ){
			polyLine.addObject( objects[0], objects[0].getFirstPoint(), true );
			return polyLine;
		}
		
		// Each item but the last starts at the endpoint it does not share with the next item and
		// drops its own end, which the next item supplies. The last item starts at the point it
		// shares with the previous item and keeps its end.
		int tail = objects.length - 1;
		
		////////// аналогично полилинии
		for( int i = 0; i < objects.length; i ++ ){
			if( i == tail ){
				polyLine.addObject( objects[i], 
									polyLine.getLastPoint(
											objects[i - 1], 
											objects[i], 
											(i == 0)),
									true );
			}else{
				polyLine.addObject( objects[i], 
									polyLine.getFirstPoint(
											objects[i], 
											objects[i + 1], 
											(i == 0)),
									false );
			}
		}
			
		return polyLine;
	}

	private PLine(){
		super();
	}
	
	protected void setNext( GeomPrim next ){
		m_next = next;
	}
	
	public void shift( double dx, double dy, double dz ){
		if( m_body == null ){
			return;
		}
		Vertex vert = m_body;
		
		for( ; vert != null; vert = vert.m_next ){
			vert.coord[0] += dx;
			vert.coord[1] += dy;
			vert.coord[2] += dz;
		}
	}
	
	/**
	 * Items that are neither arcs nor polylines add no vertices.
	 */
	private void addObject( ContItem item, double[] point, boolean backdir ){
		if( item instanceof ContBase.Arc ){
			addObject( (ContBase.Arc)item, point, backdir );
		}else if( item instanceof PolyLine ){
			addObject( (PolyLine)item, point, backdir );
		}
	}

	/**
	 * With bit 1 of the type clear, the arc is added through the polyline built from getShape, and
	 * any exception there is swallowed so nothing is added. With bit 1 set and bit 2 clear it
	 * becomes one bulged segment, and otherwise it is treated as a full circle.
	 */
	private void addObject( ContBase.Arc a, double[] startPoint, boolean backdir ){
		// create set of Vertex
		if( (a.getType() & 1 ) == 0 ){
			try{
				addObject( new PolyLine( a.getShape() ), startPoint, backdir );
			}catch(Exception e){
				// will be nothing. Very ugly
			}
		}else if( (a.getType() & 2) == 0 ){
			Vertex vert = new Vertex( startPoint, getBulge( a, startPoint ) );
			addVertex( vert );
			// With backdir the arc also adds its far endpoint, the one of first and last that is
			// not startPoint.
			if( backdir ){
				if( ContUtil.compareVert( startPoint, a.getFirstPoint() ) ){
					addVertex( new Vertex( a.getLastPoint(), 0.0 ) );
				}else{
					addVertex( new Vertex( a.getFirstPoint(), 0.0 ) );
				}
			}
		}else{
			// full circle: two half-circle segments through the opposite point
			addVertex( new Vertex( startPoint, 1.0 ) );
			double center[] = a.getCenter();
			// Reflects startPoint through the center, so center (0,0,0) and start (2,0,0) give
			// (-2,0,0); bulge 1.0 is tan(180/4 degrees), a half circle.
			double secpoint[] = ContUtil.sum( center, ContUtil.sub( center, startPoint ) );
			addVertex( new Vertex( secpoint, 1.0 ) );
			if( backdir ){
				addVertex( new Vertex( startPoint, 0.0 ) );
			}
		}
	}
	
	private void addObject( PolyLine polyLine, double[] startPoint, boolean backdir ){
		// The point list is reversed when it does not begin at startPoint, so the vertices always
		// run away from startPoint.
		double[] coord = polyLine.getShape();
		
		if( !ContUtil.compareVert( startPoint, polyLine.getFirstPoint() ) ){
			ContUtil.changeVertDir( coord );
		}
		
		// Without backdir the last point is dropped because the next item starts there, so 4
		// points (12 values) give 3 vertices.
		int length = backdir ? coord.length : coord.length - 3;

		double[] point = new double[3];
		for( int i = 0; i < length; i += 3 ){
			ContUtil.copyVect( point, coord, 0, i );
			addVertex( new Vertex( point, 0.0 ) );
		}
	}
	
	private double getBulge( ContBase.Arc a, double point[] ){
		double bulge;
		
		double spAng = a.getStartAngle();
		double epAng = a.getRealEndAngle();
		
		// Bulge is tan of a quarter of the sweep: PI gives 1.0. The sign flips when a clockwise
		// arc is entered from its first point, or a counterclockwise arc from its last point.
		bulge = Math.tan( (epAng - spAng)/4.0 );
		
		boolean clockwise = isClockWise( a );
		
		if( clockwise ){
			if( ContUtil.compareVert( point, a.getFirstPoint() ) ){
				bulge = -bulge;
			}
		}else{ /// counter clockwise
			if( ContUtil.compareVert( point, a.getLastPoint() ) ){
				bulge = -bulge;
			}
		}
		return bulge;
	}

	/**
	 * Returns the endpoint of item1 that it must start from so that it ends at the point it shares
	 * with item2. For example, if both items start at the same point, item1 begins at its last
	 * point. Returns null when no endpoint is shared.
	 */
	private double[] getFirstPoint( ContItem item1, ContItem item2, boolean isFirst ){
		boolean match1 = false;
		boolean match2 = false;
		if( ContUtil.compareVert( item1.getFirstPoint(), item2.getFirstPoint() ) ){
			match1 = true;
		}
		if( ContUtil.compareVert( item1.getLastPoint(), item2.getLastPoint() ) ){
			match2 = true;
		}
		
		if( match1 && match2 ){
			// segments overlap each other

			if( isFirst ){
				return item1.getFirstPoint();
			}else{
				return item1.getLastPoint();
			}
		}else if( match1 ){ ////// equal start points of segments
			return item1.getLastPoint();
		}else if( match2 ){ ///// equal end points of segments
			return item1.getFirstPoint();
		}
		
		//// if exist common points - return first
		
		if( ContUtil.compareVert( item1.getFirstPoint(), item2.getLastPoint() ) ){
			match1 = true;
		}
		if( ContUtil.compareVert( item1.getLastPoint(), item2.getFirstPoint() ) ){
			match2 = true;
		}
		
		if( match1 && match2 ){ ///// common points
			return item1.getLastPoint();
		}else if( match1 ){ ///// match first points
			return item1.getLastPoint();
		}else if( match2 ){ ///// match last points
			return item1.getFirstPoint();
		}
		
		return null; /////// don't common objects
	}
	
	/**
	 * Mirror of getFirstPoint for the final item, where item1 is the previous item and item2 the
	 * last one. The result is their shared endpoint, which is where item2 begins, or null when
	 * none is shared.
	 */
	private double[] getLastPoint( ContItem item1, ContItem item2, boolean isFirst ){
		boolean match1 = false;
		boolean match2 = false;
		if( ContUtil.compareVert( item1.getFirstPoint(), item2.getFirstPoint() ) ){
			match1 = true;
		}
		if( ContUtil.compareVert( item1.getLastPoint(), item2.getLastPoint() ) ){
			match2 = true;
		}
		
		if( match1 && match2 ){
			// segments overlap each other

			if( isFirst ){
				return item1.getLastPoint();
			}else{
				return item1.getFirstPoint();
			}
		}else if( match1 ){ ////// equal start points of segments
			return item1.getFirstPoint();
		}else if( match2 ){ ///// equal end points of segments
			return item1.getLastPoint();
		}
		
		//// if exist common points - return first
		
		if( ContUtil.compareVert( item1.getFirstPoint(), item2.getLastPoint() ) ){
			match1 = true;
		}
		if( ContUtil.compareVert( item1.getLastPoint(), item2.getFirstPoint() ) ){
			match2 = true;
		}
		
		if( match1 && match2 ){ ///// common points
			return item1.getFirstPoint();
		}else if( match1 ){ ///// match first points
			return item1.getFirstPoint();
		}else if( match2 ){ ///// match last points
			return item1.getLastPoint();
		}
		
		return null; /////// don't common objects
	}
	
	public boolean write( IDataStream br ){
		if( m_body == null ){
			return true;
		}
		
		writeLineAnsi( br, ConstDXF.BEGINENTITY );
		writeLineAnsi( br, PLINE_BEG );
		writeLayerData( br );
		writeColorData( br );
		writeLineTypeData( br );
			// write polyline's tags for first Vertex
			writeLineAnsi( br, ConstDXF.ENT_FOLLOW );
			writeLineAnsi( br, ConstDXF.TAB + "1" );
			writeLineAnsi( br, Vertex.VERTEX_X );
			writeLineAnsi( br, ConstDXF.round( 0.0, ConstDXF.PRECISION, '.', false ) );
			writeLineAnsi( br, Vertex.VERTEX_Y );
			writeLineAnsi( br, ConstDXF.round( 0.0, ConstDXF.PRECISION, '.', false ) );
			writeLineAnsi( br, Vertex.VERTEX_Z );
			writeLineAnsi( br, ConstDXF.round( m_elevation, ConstDXF.PRECISION, '.', false ) );
		writeDirectionData( br );
		
		Vertex vert = m_body;
		
		for( ; vert != null; vert  = vert.m_next ){
			vert.write( br );
		}

		writeLineAnsi( br, ConstDXF.BEGINENTITY );
		writeLineAnsi( br, ConstDXF.SEQEND );
		
		return true;
	}
	
	/**
	 * m_last is updated only here, so it follows the tail of chains built through addVertex.
	 */
	private void addVertex( Vertex vert ){
		if( m_body == null ){
			m_body = vert;
		}else{
			m_last.setNext( vert );
		}
		m_last = vert;
	}
	
	/**
	 * Copies the layer onto every vertex as well, so each vertex holds the same layer as the
	 * polyline.
	 */
	public void setLayer( Layer layer ){
		super.setLayer( layer );
		if( m_body != null ){
			Vertex cur = m_body;
			while( cur != null ){
				cur.setLayer( layer );
				cur = cur.m_next;
			}
		}
	}
	
	///////// set polyline elevation (z coord)
	public void setElevation( double elev ){
		m_elevation = elev;
	}
		
}

/*
 * Represents a straight segment between two 3D points and writes it as a LINE entity, with layer,
 * color, line type and direction data around the coordinates. The points sit in fixed
 * three-element arrays: setters copy values into them and getters return new arrays, so callers
 * never hold the stored arrays. shift moves both ends by the same offset.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

public class Line extends GeomPrim
{
	private static String LINE_BEG = "LINE";
	
	private double 	m_start[] = new double[3];
	private double	m_end[] = new double[3];
	

	/**
	 * Only the first three elements are read, so a longer array is accepted and its extra values
	 * are ignored.
	 */
	public void setStartPoint( double[] start ){
		if( start == null || start.length < 3 ){
			throw new ExceptionDXF( "Line start point equlas to null or length less then 3" );
		}
		m_start[0] = start[0];
		m_start[1] = start[1];
		m_start[2] = start[2];
	}
	
	public double[] getStartPoint(){
		return new double[]{ m_start[0], m_start[1], m_start[2] };
	}
	
	/**
	 * Both points stay at the origin until they are set.
	 */
	public Line(){
		super();
	}
	
	public Line( double[] start, double[] end ) {
		super();
		setStartPoint( start );
		setEndPoint( end );
	}
	
	public void setNext( GeomPrim next ){
		m_next = next;
	}
	
	/**
	 * For example, shift(1, 0, 0) on (0,0,0)-(2,2,0) gives (1,0,0)-(3,2,0).
	 */
	public void shift( double dx, double dy, double dz ){
		m_start[0] += dx;
		m_start[1] += dy;
		m_start[2] += dz;
			
		m_end[0] += dx;
		m_end[1] += dy;
		m_end[2] += dz;
	}
	
	public boolean write( IDataStream br ){
		writeLineAnsi( br, ConstDXF.BEGINENTITY );
		writeLineAnsi( br, LINE_BEG );
		writeLayerData( br );
		writeColorData( br );
		writeLineTypeData( br );
			writeLineAnsi( br, Vertex.VERTEX_X );
			writeLineAnsi( br, ConstDXF.round( m_start[0], ConstDXF.PRECISION, '.', false ) );
			writeLineAnsi( br, Vertex.VERTEX_Y );
			writeLineAnsi( br, ConstDXF.round( m_start[1], ConstDXF.PRECISION, '.', false ) );
			writeLineAnsi( br, Vertex.VERTEX_Z );
			writeLineAnsi( br, ConstDXF.round( m_start[2], ConstDXF.PRECISION, '.', false ) );
			// The end point goes under codes 11, 21 and 31, while the start point uses the shared
			// vertex code constants above.
			writeLineAnsi( br, " 11" );
			writeLineAnsi( br, ConstDXF.round( m_end[0], ConstDXF.PRECISION, '.', false ) );
			writeLineAnsi( br, " 21" );
			writeLineAnsi( br, ConstDXF.round( m_end[1], ConstDXF.PRECISION, '.', false ) );
			writeLineAnsi( br, " 31" );
			writeLineAnsi( br, ConstDXF.round( m_end[2], ConstDXF.PRECISION, '.', false ) );
		writeDirectionData( br );
		return true;
	}	
			
	public void setEndPoint( double[] end ){
		if( end == null || end.length < 3 ){
			throw new ExceptionDXF( "Line end point equlas to null or length less then 3" );
		}
		m_end[0] = end[0];
		m_end[1] = end[1];
		m_end[2] = end[2];
	}
	
	public double[] getEndPoint(){
		return new double[]{ m_end[0], m_end[1], m_end[2] };
	}

}

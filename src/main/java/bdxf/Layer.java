/*
 * Describes one named layer with a color index, a visibility flag and a line type, and writes it
 * as a LAYER table record. Layers are chained through setNext, which accepts only other Layer
 * objects.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

public class Layer extends TableObj
{
	private static String LAYER = "LAYER";
	
	private LType	m_lineType = null;
	private int		m_color = 0;
	private boolean	m_visible = true;
	
	public Layer( String name ){
		super();
		setName( name );
	}
	
	/**
	 * No range check is made here, and the value is written as given.
	 */
	public void setColor( int color ){
		m_color = color;
	}
	
	public int getColor(){
		return m_color;
	}
	
	protected void setNext( TableObj next ){
		if( next instanceof Layer ){
			m_next = next;
			return;
		}
		throw new ExceptionDXF( "next is not Layer object" );
	}
		
	public void setLineStyle( LType lt ){
		m_lineType = lt;
	}
	
	public LType getLineStyle(){
		return m_lineType;
	}
	
	public void setVisible( boolean visible ){
		m_visible = visible;
	}

	public boolean getVisible(){
		return m_visible;
	}
	
	public String getParticularName(){
		return LAYER;
	}
	
	/**
	 * A line style must be set before writing, because the record includes the line type name and
	 * a null style makes this call throw.
	 */
	public boolean write( IDataStream br ){
		writeLineAnsi( br, ConstDXF.BEGINENTITY );
		writeLineAnsi( br, LAYER );
			writeLineAnsi( br, " 2" );
			writeLineAnsi( br, getName() );
			writeLineAnsi( br, " 70" );
			writeLineAnsi( br, ConstDXF.TAB + 0 );
			writeLineAnsi( br, ConstDXF.COLOR_IDX );
			// a negative color index marks the layer as hidden
			writeLineAnsi( br, ConstDXF.TAB + (m_visible ? m_color : -m_color) );
			writeLineAnsi( br, ConstDXF.LINETYPE );
			writeLineAnsi( br, m_lineType.getName() );
		return true;
	}
}

/*
 * Holds one line type entry, made of a name, a required non-empty description and an optional list
 * of positive dash lengths, and writes it as an LTYPE table record. Setters check their input and
 * store copies, and getters hand out copies. write works out the dash count and the total pattern
 * length from the stored array at output time. Entries are chained through setNext, which accepts
 * only other LType objects.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

public class LType extends TableObj
{
	private static String LTYPE = "LTYPE";
	
	private String 	m_descrip;
	
	private double	m_dashLen[];
	
	public void setDescription( String name ){
		if( name == null || name.length() == 0 ){
			throw new ExceptionDXF( "Descriptive text equals to null or length equals to 0" );
		}
		m_descrip = new String(name);
	}
	
	public String getDescription(){
		return m_descrip;
	}
	
	///// Описание линии и пробелов
	public void setDashParam( double[] dashLen ){
		// A null array clears the pattern, so the entry is written with a dash count of 0, a
		// pattern length of 0.0 and no dash lengths.
		if( dashLen == null ){
			m_dashLen = null;
			return;
		}
		
		// Every length is checked before anything is stored, so a rejected array leaves the
		// previous pattern in place.
		for( int i = 0; i < dashLen.length; i ++ ){
			if( dashLen[i] <= 0.0 ){
				throw new ExceptionDXF( "DashLen equals or low then 0.0" );
			}
		}
		m_dashLen = copyArray( dashLen );
	}
	
	///// Описание линии и пробелов
	public double[] getDashParam(){
		return copyArray( m_dashLen );
	}
	
	public LType( String name, String des ){
		super();
		setName( name );
		setDescription( des );
	}

	private int getDashCount(){
		if( m_dashLen == null ){
			return 0;
		}
		return m_dashLen.length;
	}
	
	/**
	 * Sums the dash lengths: {5.0, 2.5} gives a pattern length of 7.5, written next to a dash
	 * count of 2.
	 */
	private double getPatternLen(){
		double	len = 0.0;
		
		if( m_dashLen == null ){
			return len;
		}
		
		for( int i = 0; i < m_dashLen.length; i ++ ){
			len += (m_dashLen[i]);
		}
		return len;
	}
	
	protected void setNext( TableObj next ){
		if( next instanceof LType ){
			m_next = next;
			return;
		}
		throw new ExceptionDXF( "next is not LType object" );
	}
	
	public String getParticularName(){
		return LTYPE;
	}
	
	/**
	 * Returns null for null input, so a cleared pattern stays null through both the setter and the
	 * getter.
	 */
	private double[] copyArray( double[] dashArray ){
		if( dashArray == null ){
			return null;
		}
		
		double[] newarray = new double[ dashArray.length ];
		
		for( int i = 0; i < newarray.length; i ++ ){
			newarray[i] = dashArray[i];
		}
		return newarray;
	}
	
	public boolean write( IDataStream br ){
		writeLineAnsi( br, ConstDXF.BEGINENTITY );
		writeLineAnsi( br, LTYPE );
		// description line
			writeLineAnsi( br, " 2" );
			writeLineAnsi( br, getName() );
			writeLineAnsi( br, " 70" );
			writeLineAnsi( br, ConstDXF.TAB + "0" );
			writeLineAnsi( br, " 3" );
			writeLineAnsi( br, getDescription() );
			writeLineAnsi( br, " 72" );
			writeLineAnsi( br, ConstDXF.TAB + "65" );
			// Pattern description line
			writeLineAnsi( br, " 73" );
			writeLineAnsi( br, ConstDXF.TAB + getDashCount() );
			// Pattern length
			writeLineAnsi( br, " 40" );
			writeLineAnsi( br, ConstDXF.round( getPatternLen(), ConstDXF.PRECISION, '.', false ) );
			if( getDashCount() > 0 ){
				for( int i = 0; i < m_dashLen.length; i ++ ){
					writeLineAnsi( br, " 49" );
					writeLineAnsi( br, ConstDXF.round( m_dashLen[i], ConstDXF.PRECISION, '.', false ) );
				}
			}
		return true;
	}
}

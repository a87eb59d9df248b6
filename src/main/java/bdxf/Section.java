/*
 * Writes the opening of a named section: the entity marker, SECTION, group code 2 and the name.
 * Subclasses call write first, then write their content, then call writeEndSec to close the
 * section.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

public class Section extends ObjectDXF
{
	private static String SECTION_BEG = "SECTION";
	private static String SECTION_END = "ENDSEC";
	
	protected String SECTION_NAME;
	
	protected void writeEndSec( IDataStream br ){
		writeLineAnsi( br, ConstDXF.BEGINENTITY );
		writeLineAnsi( br, SECTION_END );
	}
	
	protected Section( String name ){
		super();
		if( name == null || name.length() == 0 ){
			throw new ExceptionDXF( "Section name equals to null or name length equals to 0" );
		}
		SECTION_NAME = new String( name );
	}
	
	public boolean write( IDataStream br ){
		writeLineAnsi( br, ConstDXF.BEGINENTITY );
		writeLineAnsi( br, SECTION_BEG );
		writeLineAnsi( br, " 2" );
		writeLineAnsi( br, SECTION_NAME );
		return true;
	}
}

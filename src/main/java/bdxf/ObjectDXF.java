/*
 * Base of the writable DXF elements; its helper writes each string as its own CRLF-terminated ANSI
 * line.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

public abstract class ObjectDXF
{
	
	protected static void writeLineAnsi( IDataStream br, String line ){
		br.writeStringCharsAnsi( line );
		br.writeStringCharsAnsi( "\r\n" );
	}	

	public abstract boolean write( IDataStream br );

}

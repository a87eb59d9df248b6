/*
 * Writes an OBJECTS section as the shared section header followed directly by the end-of-section
 * marker.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

public class OBJECTS extends Section
{
	
	public OBJECTS(){
		super( "OBJECTS" );
	}
	
	public boolean write( IDataStream br ){
		super.write( br );
			
			// TODO: write objects
			
		writeEndSec( br );
		return true;
	}
}

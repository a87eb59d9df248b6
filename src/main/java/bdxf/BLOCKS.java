/*
 * Writes an empty BLOCKS section: the header from Section, then at once its end marker.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

public class BLOCKS extends Section
{
    public BLOCKS()
    {
        super("BLOCKS");
    }
    public boolean write(IDataStream ids)
    {
    	super.write(ids);		
    	writeEndSec(ids);		
    	return true;
    }    
}

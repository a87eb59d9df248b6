/*
 * Writes an empty THUMBNAILIMAGE section: only its header and end marker.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

public class THUMBNAILIMAGE extends Section
	{
	public THUMBNAILIMAGE()
		{
		super("THUMBNAILIMAGE");
		}

	public boolean write(IDataStream outputStream)
		{
		super.write(outputStream);
		writeEndSec(outputStream);
		return true;
		}
	}

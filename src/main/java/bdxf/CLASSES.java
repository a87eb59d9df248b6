/*
 * Writes an empty DXF CLASSES section: the section header written by Section followed at once by
 * its end marker.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

/**
 * <p>Title: CLASSES</p>
 * <p>Description: Represents the CLASSES section of DXF file.</p>
 */
public class CLASSES extends Section {
  //--------------------------------------------------------------------------
  public CLASSES() {
    super("CLASSES");
  }
  //--------------------------------------------------------------------------
  public boolean write(IDataStream ds) {
    super.write(ds);
    writeEndSec(ds);
    return true;
  }

}

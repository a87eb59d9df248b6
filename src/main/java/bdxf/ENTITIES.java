/*
 * Keeps entities as a singly linked list through each primitive's m_next, with head and tail
 * pointers. write emits the section header, each primitive in the order added, then the end
 * marker.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

/**
 * <p>Title: ENTITIES</p>
 * <p>Description: Represent the ENTITIES section of DXF file</p>
 */
public class ENTITIES extends Section {
//--------------------------------------------------------------------------
  private GeomPrim m_geom  ;
  private GeomPrim m_lastGeom ;
//--------------------------------------------------------------------------
  public void addGeomPrim(GeomPrim geom) {
    if (m_geom == null) {
      m_geom = geom;
      m_lastGeom = geom;
    } else{
      // Appending links the new primitive after the current tail and makes it the tail, so adding
      // never walks the list.
      m_lastGeom.setNext(geom);
      m_lastGeom = geom;
    }
  }
public ENTITIES() {
    super("ENTITIES") ;
  }
  //--------------------------------------------------------------------------
  public boolean write(IDataStream ds) {
    super.write(ds) ;
    GeomPrim curGeom = m_geom ;
    while(curGeom != null) {
      curGeom.write(ds) ;
      curGeom = curGeom.m_next ;
    }
    writeEndSec(ds) ;
    return true;
  }
  //--------------------------------------------------------------------------
}

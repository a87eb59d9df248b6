/*
 * Holds one instance of each DXF section and writes them to a file in a fixed order: HEADER,
 * CLASSES, TABLES, BLOCKS, ENTITIES, OBJECTS and THUMBNAILIMAGE. The " 0" and "EOF" end pair
 * follows. Callers fill the sections through the getters, which return these same objects, before
 * calling writeDoc.
 */
package bdxf;

import com.ms.wfc.io.File;

/**
 * <p>Title: DXFDoc</p>
 * <p>Description: Represent content of the DXF file.</p>
 */
public class DXFDoc {
//--------------------------------------------------------------------------
  private HEADER    m_header          = null ;
  /**
   * All sections are created in the constructor; writeDoc still skips any that are null.
   */
  private CLASSES   m_classes         = null ;
  private TABLES    m_tables          = null ;
  private BLOCKS    m_blocks          = null ;
  private ENTITIES  m_entities        = null ;
  private OBJECTS   m_objects         = null ;
  private THUMBNAILIMAGE m_thumbnailimage = null ;
//--------------------------------------------------------------------------


  public HEADER getHeader(){
    return m_header;
  }

  public DXFDoc() {
    m_header          = new HEADER();
    m_classes         = new CLASSES();
    m_tables          = new TABLES();
    m_blocks          = new BLOCKS();
    m_entities        = new ENTITIES();
    m_objects         = new OBJECTS();
    m_thumbnailimage  = new THUMBNAILIMAGE();
  }


  public BLOCKS     getBlocks() {
    return m_blocks;
  }

  public CLASSES    getClasses(){
    return m_classes;
  }

  public ENTITIES   getEntities(){
    return m_entities;
  }

  public THUMBNAILIMAGE getThumbnailimage() {
    return m_thumbnailimage;
  }

  public TABLES     getTables(){
    return m_tables;
  }

  public OBJECTS    getObjects(){
    return m_objects;
  }


  public boolean writeDoc(String fileName) {
    File file = null ;
    boolean suc = true ;
    // Any exception while creating or writing the file makes writeDoc return false. A created file
    // is closed either way, so a failed write can leave a partial file behind.
    try {
      file = File.create(fileName) ;
      if (m_header         != null) m_header.write(file) ;
      if (m_classes        != null) m_classes.write(file) ;
      if (m_tables         != null ) m_tables.write(file) ;
      if (m_blocks         != null) m_blocks.write(file) ;
      if (m_entities       != null) m_entities.write(file) ;
      if (m_objects        != null) m_objects.write(file) ;
      if (m_thumbnailimage != null) m_thumbnailimage.write(file) ;
      // The end-of-file pair comes last, after every section.
      ObjectDXF.writeLineAnsi(file,ConstDXF.BEGINENTITY) ;       ObjectDXF.writeLineAnsi(file,"EOF") ;
    }
    catch(Exception er){
      suc = false ;
    }
    finally{
      if(file != null){
        file.close() ;
      }
    }
    return suc ;
  }

}

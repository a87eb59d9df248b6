/*
 * Writes the HEADER section of a DXF file with three header variables: the drawing version, the
 * base angle and the angle direction flag. Each variable takes two line pairs. The first is group
 * code 9 followed by the $-prefixed name, and the second is a group code giving the value type
 * followed by the value itself. The section's opening comes from the Section base write, and the
 * closing comes from writeEndSec.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

/**
 * The section keyword is passed to Section by the constructor; the variable pairs written by write
 * sit between the section's start and end.
 */
public class HEADER extends Section
{
    /**
     * Names keep the leading $ because they are written verbatim as the line after group code 9.
     */
    private static final String ACADVER      = "$ACADVER";    
    /**
     * Written as the value of $ACADVER, which DXF readers use to decide which format version the
     * rest of the file follows.
     */
    private static final String VER_VAL     = "AC1009";
    /**
     * These $-names form a catalogue of header variables; write emits only ACADVER, ANGBASE and
     * ANGDIR, and each further variable needs its own name pair and value pair added in write.
     */
    private static final String ANGBASE      = "$ANGBASE";    
    private static final String ANGDIR       = "$ANGDIR";
    private static final String ATTDIA       = "$ATTDIA";
    private static final String ATTMODE      = "$ATTMODE";
    private static final String ATTREQ       = "$ATTREQ";
    private static final String AUNITS       = "$AUNITS";
    private static final String AUPREC       = "$AUPREC";
    private static final String BLIPMODE     = "$BLIPMODE";
    private static final String CECOLOR      = "$CECOLOR";
    private static final String CELTSCALE    = "$CELTSCALE";
    private static final String CELTYPE      = "$CELTYPE"; 
    private static final String CHAMFERA     = "$CHAMFERA";
    private static final String CHAMFERB     = "$CHAMFERB";
    private static final String CHAMFERC     = "$CHAMFERC";
    private static final String CHAMFERD     = "$CHAMFERD";
    private static final String CLAYER       = "$CLAYER";
    private static final String CMLJUST      = "$CMLJUST";
    private static final String CMLSCALE     = "$CMLSCALE";
    private static final String CMLSTYLE     = "$CMLSTYLE";
    private static final String COORDS       = "$COORDS";
    private static final String DELOBJ       = "$DELOBJ";
    /**
     * The $DIM names are the DXF header variables for dimension-style defaults.
     */
    private static final String DIMALT       = "$DIMALT";
    private static final String DIMALTD      = "$DIMALTD";
    private static final String DIMALTF      = "$DIMALTF";
    private static final String DIMALTTD     = "$DIMALTTD";
    private static final String DIMALTTZ     = "$DIMALTTZ";
    private static final String DIMALTU      = "$DIMALTU";
    private static final String DIMALTZ      = "$DIMALTZ";
    private static final String DIMAPOST     = "$DIMAPOST";
    private static final String DIMASO       = "$DIMASO";
    private static final String DIMASZ       = "$DIMASZ";
    private static final String DIMAUNIT     = "$DIMAUNIT";
    private static final String DIMBLK       = "$DIMBLK";
    private static final String DIMBLK1      = "$DIMBLK1";
    private static final String DIMBLK2      = "$DIMBLK2";
    private static final String DIMCEN       = "$DIMCEN";
    private static final String DIMCLRD      = "$DIMCLRD";
    private static final String DIMCLRE      = "$DIMCLRE";
    private static final String DIMCLRT      = "$DIMCLRT";
    private static final String DIMDEC       = "$DIMDEC";
    private static final String DIMDLE       = "$DIMDLE";
    private static final String DIMDLI       = "$DIMDLI";
    private static final String DIMEXE       = "$DIMEXE";
    private static final String DIMEXO       = "$DIMEXO";
    private static final String DIMFIT       = "$DIMFIT";
    private static final String DIMGAP       = "$DIMGAP";
    private static final String DIMJUST      = "$DIMJUST";
    private static final String DIMLFAC      = "$DIMLFAC";
    private static final String DIMLIM       = "$DIMLIM";
    private static final String DIMPOST      = "$DIMPOST";
    private static final String DIMRND       = "$DIMRND";
    private static final String DIMSAH       = "$DIMSAH";
    private static final String DIMSCALE     = "$DIMSCALE";
    private static final String DIMSD1       = "$DIMSD1";
    private static final String DIMSD2       = "$DIMSD2";
    private static final String DIMSE1       = "$DIMSE1";
    private static final String DIMSE2       = "$DIMSE2";
    private static final String DIMSHO       = "$DIMSHO";
    private static final String DIMSOXD      = "$DIMSOXD";
    private static final String DIMSTYLE     = "$DIMSTYLE";
    private static final String DIMTAD       = "$DIMTAD";
    private static final String DIMTDEC      = "$DIMTDEC";
    private static final String DIMTFAC      = "$DIMTFAC";
    private static final String DIMTIH       = "$DIMTIH";
    private static final String DIMTIX       = "$DIMTIX";
    private static final String DIMTM        = "$DIMTM";
    private static final String DIMTOFL      = "$DIMTOFL";
    private static final String DIMTOH       = "$DIMTOH";
    private static final String DIMTOL       = "$DIMTOL";
    private static final String DIMTOLJ      = "$DIMTOLJ";
    private static final String DIMTP        = "$DIMTP";
    private static final String DIMTSZ       = "$DIMTSZ";
    private static final String DIMTVP       = "$DIMTVP";
    private static final String DIMTXSTY     = "$DIMTXSTY";
    private static final String DIMTXT       = "$DIMTXT";
    private static final String DIMTZIN      = "$DIMTZIN";
    private static final String DIMUNIT      = "$DIMUNIT";
    private static final String DIMUPT       = "$DIMUPT";
    private static final String DIMZIN       = "$DIMZIN";
    private static final String DISPSILH     = "$DISPSILH";
    private static final String DRAGMODE     = "$DRAGMODE";
    private static final String DWGCODEPAGE  = "$DWGCODEPAGE";
    private static final String ELEVATION    = "$ELEVATION";
    private static final String EXTMAX       = "$EXTMAX";
    private static final String EXTMIN       = "$EXTMIN";
    private static final String FILLETRAD    = "$FILLETRAD";
    private static final String FILLMODE     = "$FILLMODE";
    private static final String HANDLING     = "$HANDLING";
    private static final String HANDSEED     = "$HANDSEED";
    private static final String INSBASE      = "$INSBASE";
    private static final String LIMCHECK     = "$LIMCHECK";
    private static final String LIMMAX       = "$LIMMAX";
    private static final String LIMMIN       = "$LIMMIN";
    private static final String LTSCALE      = "$LTSCALE";
    private static final String LUNITS       = "$LUNITS";
    private static final String LUPREC       = "$LUPREC";
    private static final String MAXACTVP     = "$MAXACTVP";
    private static final String MEASUREMENT  = "$MEASUREMENT";
    private static final String MENU         = "$MENU";
    private static final String MIRRTEXT     = "$MIRRTEXT";
    private static final String ORTHOMODE    = "$ORTHOMODE";
    private static final String OSMODE       = "$OSMODE";
    private static final String PDMODE       = "$PDMODE";
    private static final String PDSIZE       = "$PDSIZE";
    private static final String PELEVATION   = "$PELEVATION";
    private static final String PEXTMAX      = "$PEXTMAX";
    private static final String PEXTMIN      = "$PEXTMIN";
    private static final String PICKSTYLE    = "$PICKSTYLE";
    private static final String PINSBASE     = "$PINSBASE";
    private static final String PLIMCHECK    = "$PLIMCHECK";
    private static final String PLIMMAX      = "$PLIMMAX";
    private static final String PLIMMIN      = "$PLIMMIN";
    private static final String PLINEGEN     = "$PLINEGEN";
    private static final String PLINEWID     = "$PLINEWID";
    private static final String PROXYGRAPHICS ="$PROXYGRAPHICS";
    private static final String PSLTSCALE    = "$PSLTSCALE";
    private static final String PUCSNAME     = "$PUCSNAME";
    private static final String PUCSORG      = "$PUCSORG";
    private static final String PUCSXDIR     = "$PUCSXDIR";
    private static final String PUCSYDIR     = "$PUCSYDIR";
    private static final String QTEXTMODE    = "$QTEXTMODE";
    private static final String REGENMODE    = "$REGENMODE";
    private static final String SHADEDGE     = "$SHADEDGE";
    private static final String SHADEDIF     = "$SHADEDIF";
    private static final String SKETCHINC    = "$SKETCHINC";
    private static final String SKPOLY       = "$SKPOLY";
    private static final String SPLFRAME     = "$SPLFRAME";
    private static final String SPLINESEGS   = "$SPLINESEGS";
    private static final String SPLINETYPE   = "$SPLINETYPE";
    private static final String SURFTAB1     = "$SURFTAB1";
    private static final String SURFTAB2     = "$SURFTAB2";
    private static final String SURFTYPE     = "$SURFTYPE";
    private static final String SURFU        = "$SURFU";
    private static final String SURFV        = "$SURFV";
    private static final String TDCREATE     = "$TDCREATE";
    private static final String TDINDWG      = "$TDINDWG";
    private static final String TDUPDATE     = "$TDUPDATE";
    private static final String TDUSRTIMER   = "$TDUSRTIMER"; 
    private static final String TEXTSIZE     = "$TEXTSIZE";
    private static final String TEXTSTYLE    = "$TEXTSTYLE";
    private static final String THICKNESS    = "$THICKNESS";
    private static final String TILEMODE     = "$TILEMODE";
    private static final String TRACEWID     = "$TRACEWID"; 
    private static final String TREEDEPTH    = "$TREEDEPTH";
    private static final String UCSNAME      = "$UCSNAME";
    private static final String UCSORG       = "$UCSORG";
    private static final String UCSXDIR      = "$UCSXDIR";
    private static final String UCSYDIR      = "$UCSYDIR";
    private static final String UNITMODE     = "$UNITMODE";
    private static final String USERI1       = "$USERI1";
    private static final String USERR1       = "$USERR1";
    private static final String USRTIMER     = "$USRTIMER";
    private static final String VISRETAIN    = "$VISRETAIN";
    private static final String WORLDVIEW    = "$WORLDVIEW";
   
    
    public HEADER()
    {
        // The name given here must match the DXF section keyword exactly, since readers identify
        // sections by that keyword.
        super("HEADER");
    }
    
    /**
     * Returns true in every case; the result does not say whether the stream accepted the lines.
     */
    public boolean write(IDataStream os)
    {
        // The base write must come first so that the variable pairs land inside the section rather
        // than before it.
        super.write(os);
        
        // Group code 9 marks the next line as a header variable name, and every variable in this
        // section starts this way.
        ObjectDXF.writeLineAnsi(os, " 9");  //The AutoCAD version
        ObjectDXF.writeLineAnsi(os, ACADVER);  //The AutoCAD version
        // Group code 1 types the value on the following line as a string.
        ObjectDXF.writeLineAnsi(os, " 1");  //The AutoCAD version
        ObjectDXF.writeLineAnsi(os, VER_VAL);  //The AutoCAD version

        // Each variable repeats the code-9 name line; dropping it would make the next name be read
        // as a value of the previous variable.
        ObjectDXF.writeLineAnsi(os, " 9");  
        ObjectDXF.writeLineAnsi(os, ANGBASE);  //The angle 0 direction
        // Group code 50 types the value as an angle; a base angle of 0 means angles are measured
        // from the positive x axis.
        ObjectDXF.writeLineAnsi(os, " 50");  //The angle 0 direction
        // The angle is formatted by ConstDXF.round with the package precision and an explicitly
        // passed '.' decimal mark, the same call used for entity coordinates.
        ObjectDXF.writeLineAnsi(os, ConstDXF.round(0, ConstDXF.PRECISION, '.', false));  //The angle 0 direction

        // The order of variables inside the section is free in DXF; each one is complete once its
        // name pair and value pair are written.
        ObjectDXF.writeLineAnsi(os, " 9");  
        ObjectDXF.writeLineAnsi(os, ANGDIR);  //1 = Clockwise angles (0 if not present)
        // Group code 70 types the value as a 16-bit integer flag.
        ObjectDXF.writeLineAnsi(os, " 70");  //1 = Clockwise angles (0 if not present)
        // Value 0 selects counter-clockwise angles; the ConstDXF.TAB prefix follows the integer
        // formatting GeomPrim uses for color indexes.
        ObjectDXF.writeLineAnsi(os, ConstDXF.TAB+"0");  //1 = Clockwise angles (0 if not present)
        
        // Ends the section after the last variable pair, so any new variable must be written above
        // this call.
        writeEndSec(os);
        
        return true;
    }

}

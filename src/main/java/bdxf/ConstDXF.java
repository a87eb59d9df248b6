/*
 * Holds the DXF group-code strings shared by the entity writers, plus a formatter that turns
 * doubles into fixed-decimal text.
 */
package bdxf;

/**
 * <p>Description: This class describes constants and rounding functions in DXF file. </p>
 */
public class ConstDXF {
  //--------------------------------------------------------------------------
    protected static String BEGINENTITY         = " 0"  ;
    protected static String LINETYPE            = " 6"  ;
    protected static String LAYERNAME           = " 8" ;
    protected static String COLOR_IDX           = " 62"  ;
    protected static String ENT_FOLLOW          = " 66"  ;
    protected static String EXTRUDE_DIR_X       = " 210" ;
    protected static String EXTRUDE_DIR_Y       = " 220" ;
    protected static String EXTRUDE_DIR_Z       = " 230" ;
    protected static String SEQEND              = "SEQEND" ;
    protected static String TAB                 = "    " ;
    /**
     * The number of decimals the entity writers use when formatting coordinates and radii.
     */
    public    static    int      PRECISION        = 3 ;
    public    static    double      TOLERANCE        = 0.001 ;
  //--------------------------------------------------------------------------
    public static String round(double inValue,int precision,
        char decSeparator,boolean cutNullsAfterDecSepar) {
      // The value is pushed half a unit of the last kept digit away from zero, then truncated to
      // its whole part. The fractional digits are peeled off one at a time. Example: 2.3456 at
      // precision 3 becomes 2.3461, with whole part 2 and digits 3, 4, 6, giving "2.346".
      double dec_ovl = 0.5 * Math.pow(0.1,precision) ;

      if (inValue >= 0) dec_ovl = inValue + dec_ovl ;
      else              dec_ovl = inValue - dec_ovl ;

      long wholePart = (long)(dec_ovl) ;
      String out = "" ;
      if (precision != 0) {
        double decPart = dec_ovl - wholePart ;
        decPart = Math.abs(decPart) ;
        for (int i = 0;i < precision;i++) {
          decPart = decPart * 10 ;
          out = out + (int)(decPart) ;
          decPart = decPart - (int)decPart ;
        }
        out = "" + wholePart + decSeparator + out ;
        // Trailing zeros are trimmed, and so is the separator if nothing is left after it: "2.500"
        // becomes "2.5" and "3.000" becomes "3".
        if (cutNullsAfterDecSepar) {
          int len = out.length() ;
          len-- ;
          while(out.charAt(len) == '0') len-- ;
          if (out.charAt(len) == decSeparator) {
            out = "" + wholePart ;
          }
          else {
            out = out.substring(0,len + 1) ;
          }
        }
        // Between -1 and 0 the whole part is 0 and carries no sign, so the minus sign is added
        // here: -0.25 becomes "-0.250".
        if (inValue < 0 && wholePart == 0) {
          out = "-" + out ;
        }
      }
      else {
        // Precision 0 gives only the rounded whole part; 2.6 becomes 3.1, which truncates to 3.
        out = "" + wholePart ;
      }
      return out ;
    }
  //--------------------------------------------------------------------------
}

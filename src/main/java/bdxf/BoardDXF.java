/*
 * Turns a panel's board into DXF entities. create picks a subclass from the board's runtime type
 * and then collects the panel's face and back holes as BndHole wrappers. setBoard caches three
 * contour paths per board hole: middle, top and bottom. addBoardHoles writes the bottom path at
 * elevation 0 and the top path at the board thickness, plus upright edge-profile polylines built
 * by getEdgePline for each plane segment. rotateBoard mirrors those cached paths and adjusts each
 * hole's corners and x position, so it has an effect only after setBoard has filled them.
 * Subclasses supply createDXF.
 */
package bdxf;

import ContBase.ContPath;

import fo.BoardObject;
import fo.Corner;
import fo.Edge;
import fo.FigBoard;
import fo.IGeom;
import fo.Point2D;
import fo.SmpBoard;

import java.util.Vector;

import paneldrawing.DrawingPanel;
import paneldrawing.Hole;

import unnamed.Tform;

/**
 * Represent the objects of the type of BoardObject at DXF format.
 */
public abstract class BoardDXF extends BoardBase {
  /**
   * When true, addBoardHoles also emits each hole's middle contour at elevation -10 in color 6.
   */
  protected boolean m_addMainContour = true;
  protected BndHole[] m_faceHoles = null;
  protected BndHole[] m_backHoles = null;


  /**
   * Filled by setBoard and indexed like m_board.m_holes; the Top and Bot arrays run parallel to
   * this one.
   */
  private ContPath[] m_boardHoles;
  private  ContPath[] m_boardHolesTop;
  private  ContPath[] m_boardHolesBot;
  protected BoardObject m_board = null;

  public void setAddMainContour(boolean flag) {
    m_addMainContour = flag;
  }

  public boolean getAddMainContour() {
    return m_addMainContour;
  }

  public abstract double[] createDXF(int index, ENTITIES entites,
                                     Table tables, LType patternType);



//--------------------------------------------------------------------------
  /**
   * Creates the DXF representation for the board of the panel, or null
   * if the board type is not supported.
   */
  public static BoardDXF create(DrawingPanel panel) {
    BoardObject board = panel.getBoard();
    BoardDXF res = null;
    if (board instanceof SmpBoard) {
      res = new SmpBoardDXF((SmpBoard)board);
    }
    else if (board instanceof FigBoard) {
      res = new FigBoardDXF((FigBoard)board);
    }
    else {
      // Unsupported board types return null before any holes are collected, so callers must check
      // the result.
      return res;
    }
    res.setBoardHoles(panel);
    return res;

  }
  //--------------------------------------------------------------------------
  protected PLine getEdgePline(IGeom geom, Edge edge) {
    return getEdgePline(geom, edge, false);
  }
  //--------------------------------------------------------------------------
  /**
   * Builds the edge profile polyline standing upright at the middle of the
   * given plane segment and turned along it.
   */
  protected PLine getEdgePline(IGeom geom, Edge edge, boolean isFromTop) {
    double[] centerPoint = getCenterPoint(geom);

    double[] planeVect = new double[3];
    planeVect[2] = 1;

    // The profile is turned across the segment: the segment's direction angle minus a quarter
    // turn, or plus a quarter turn when seen from the top. For example, a segment from (0,0) to
    // (0,5) has angle PI/2, giving 0, or PI from the top.
    double angle = getAbsoluteAngle(geom.getFirstPoint(),
                                      geom.getLastPoint()) -Math.PI / 2;
    if (isFromTop) {
      angle = angle + Math.PI;
    }

    Tform tmatrixForTop  = new Tform();
    Tform tmatrixForZRot = new Tform();
    double [] rot = new double [3];
    // The first rotation stands the profile plane upright by PI/2 about x, and the second turns it
    // by angle about z. The forward matrices and the inverse matrices are combined with their
    // factors in opposite orders.
    tmatrixForTop.rotate(rot, Math.PI / 2, 0,0);
    tmatrixForZRot.rotate(rot, 0 ,0 , angle);

    Tform.matr_matrix (tmatrixForTop.dir,
                       tmatrixForTop.dir,
                       tmatrixForZRot.dir);
    Tform.matr_matrix (tmatrixForTop.inv,
                       tmatrixForZRot.inv,
                       tmatrixForTop.inv);

    // The normal starts as +Z and, once mapped, becomes the polyline's direction. The center point
    // goes through the same transform; its x and y become the shift and its z the elevation.
    tmatrixForTop.tform_Vector(planeVect,planeVect,false);
    tmatrixForTop.tform_Vector(centerPoint, centerPoint,true);

    PLine gpl = PLine.Create(edge.getGeomData(), false);

    gpl.setDirection(planeVect);
    gpl.shift(centerPoint[0], centerPoint[1], 0);
    gpl.setElevation(centerPoint[2]);

    return gpl;
  }
  //--------------------------------------------------------------------------
  protected void setBoard(BoardObject board) {
    m_board = board;
    // A board without a holes array leaves all three caches null, and then addBoardHoles and
    // rotateBoard return at once.
    if (m_board.m_holes != null) {
      m_boardHoles = new ContPath[m_board.m_holes.length];
      m_boardHolesTop = new ContPath[m_board.m_holes.length];
      m_boardHolesBot = new ContPath[m_board.m_holes.length];
      for (int i=0; i < m_boardHoles.length; i++) {
        m_boardHoles[i] =
            m_board.m_holes[i].getSmpBoardData().getContPath();
        m_boardHolesTop[i] =
            m_board.m_holes[i].getTopSmpBoardData().getContPath();
        m_boardHolesBot[i] =
            m_board.m_holes[i].getBotSmpBoardData().getContPath();
      }
    }
  }
  //--------------------------------------------------------------------------
  private void addHoles(ENTITIES entites, Layer layer, LType patternType,
                        BndHole[] holes) {
    if (holes == null) {
      return;
    }
    for (int i=0; i < holes.length; i++) {
      if (holes[i] != null) {
        holes[i].addHole(entites, layer, patternType);
      }
    }
  }
  //--------------------------------------------------------------------------
  protected void addBoardHoles(ENTITIES entites, Layer layer, LType patternType) {

    if (m_boardHoles == null) {
      return;
    }
    for (int i=0; i < m_boardHoles.length; i++) {
      // A null middle contour skips the whole hole; otherwise the top and bottom entries at the
      // same index are used directly.
      if (m_boardHoles[i] == null) {
        continue;
      }
      // The bottom outline sits at elevation 0 and the top outline at the board thickness.
      PLine pline = PLine.Create(m_boardHolesBot[i]);
      setDXFGeomParam(pline, entites, layer, patternType, 0);
      pline = PLine.Create(m_boardHolesTop[i]);
      setDXFGeomParam(pline, entites, layer, patternType, m_board.getThickness());

      if (m_addMainContour) {

        pline = PLine.Create(m_boardHoles[i]);
        setDXFGeomParam(pline, entites, layer, patternType, -10);
        pline.setColor(6);
      }

      // One edge profile per plane segment of the hole, each built from the hole's first edge seen
      // from the top and kept at the elevation getEdgePline computed.
      IGeom[] geoms = getPlaneGeom(m_board.m_holes[i].getSmpBoardData(), true);
      for (int j=0; j < geoms.length; j++) {
        pline = getEdgePline(geoms[j], m_board.m_holes[i].m_edge[0],true);
        setDXFGeomParam(pline, entites, layer, patternType, pline.getElevation());
      }

    }
  }
  //--------------------------------------------------------------------------
  protected void addHoles(ENTITIES entites, Layer layer, LType patternType) {
    addHoles(entites, layer, patternType, m_faceHoles);
    addHoles(entites, layer, patternType, m_backHoles);
  }
  //--------------------------------------------------------------------------
  protected void rotateBoard(double length, double width) {
    if (m_boardHoles == null) {
      return;
    }

    // The mirror axis is the vertical line through x = length/2.
    double[] vline = new double[3];
    vline[0] = length / 2;

    for (int i=0; i < m_boardHoles.length; i++) {

      if (m_boardHoles[i] == null) {
        continue;
      }
      m_boardHoles[i].mirrorX(vline);
      m_boardHolesTop[i].mirrorX(vline);
      m_boardHolesBot[i].mirrorX(vline);

      // rotate data of holes
      Corner temp = m_board.m_holes[i].m_cnLB;
      // Mirroring swaps left and right, so the left and right corner pairs are exchanged for both
      // the bottom and top corners.
      m_board.m_holes[i].m_cnLB = m_board.m_holes[i].m_cnRB;
      m_board.m_holes[i].m_cnRB = temp;
      temp = m_board.m_holes[i].m_cnLT;
      m_board.m_holes[i].m_cnLT = m_board.m_holes[i].m_cnRT;
      m_board.m_holes[i].m_cnRT = temp;

      // The hole's left edge moves to where its right edge lands after mirroring: with length
      // 1000, xPos 100 and xSize 50, the new xPos is 850.
      m_board.m_holes[i].m_xPos = length - m_board.m_holes[i].m_xPos -
          m_board.m_holes[i].m_xSize;

    }

  }
  //--------------------------------------------------------------------------
  protected String createLayerName(int index, String name) {
    // The name is built as the getNumberString(index, 3) prefix, a hyphen and the upper-cased
    // transliterated name. It is cut to 12 characters before spaces become underscores, so spaces
    // count toward the limit.
    String layer = CyrToLat(name);
    layer = getNumberString(index, 3) + '-' + layer.toUpperCase();
    if (layer.length() > 12) {
      layer = layer.substring(0, 12);
    }
    layer = changeChar(layer, ' ', '_');
    return layer;
  }
//--------------------------------------------------------------------------
  private void setBoardHoles(DrawingPanel panel) {
    m_faceHoles = createBndHole(panel.getFaceDirHoles());
    m_backHoles = createBndHole(panel.getBackDirHoles());
  }
  //--------------------------------------------------------------------------
  private double[] getCenterPoint(IGeom geom) {
    double[] ret = new double[3];
    // A line yields its midpoint. An arc yields the point halfway between its start and end
    // angles. Any other geometry throws ExceptionDXF.
    if (geom instanceof fo.Line) {
      fo.Line l = (fo.Line)geom;
      ret[0] = (l.x1 + l.x2) / 2;
      ret[1] = (l.y1 + l.y2) / 2;
    }
    else if (geom instanceof fo.Arc) {
      fo.Arc a = (fo.Arc)geom;
      Point2D point = a.getAngPoint((a.as + a.ae) / 2);
      ret[0] = point.x;
      ret[1] = point.y;
    }
    else {
      throw new ExceptionDXF("Unknown object type");
    }
    return ret;
  }
  //--------------------------------------------------------------------------
  private BndHole[] createBndHole(Hole[] holes) {
    if (holes == null ) {
      return null;
    }
    // Each panel hole may expand through getAllHoles into several holes, and each of those is
    // wrapped separately, in order. Null input gives null; an empty array gives an empty array.
    Vector ret = new Vector(holes.length, 100);
    for (int i=0; i < holes.length; i++) {
      Hole[] tempHoles = holes[i].getAllHoles();
      for (int j=0; j < tempHoles.length; j++){
        ret.addElement(new BndHole(tempHoles[j]));
      }
    }
    BndHole[] realRet = new BndHole[ret.size()];
    ret.copyInto(realRet);
    return realRet;
  }
  //--------------------------------------------------------------------------
  /**
   * Returns the angle of the vector from p1 to p2 in the range [0, 2*PI).
   */
  private double getAbsoluteAngle(double[] p1, double[] p2) {
    double[] out = new double[2];
    out[0] = p2[0] - p1[0];
    out[1] = p2[1] - p1[1];
    double len = Math.sqrt(out[0]*out[0] + out[1]*out[1]);
    // acos of the normalized x gives 0..PI, and vectors pointing below the x axis are folded to
    // 2*PI minus that. For example, (0,-1) gives acos(0) = PI/2 and then 3*PI/2. Coincident points
    // give len 0 and a NaN result.
    double ret = Math.acos(out[0] / len);
    if (out[1] < 0) ret = Math.PI * 2 - ret;
    return ret;
  }

}

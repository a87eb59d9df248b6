/*
 * Converts ContBase contour objects into DXF primitives and attaches them to an ENTITIES list with
 * a layer and line type. A polyline, or an arc not flagged as real, becomes a PLine. A real arc
 * becomes an Arc with computed start and end angles, and a full circle becomes a Circle. Paths are
 * converted item by item, and a Contour contributes its main path and then its hole paths.
 * Exceptions inside create(Contour) and tieGeomPrim are swallowed, so bad input there yields fewer
 * entities rather than an error.
 */
package bdxf;

import ContBase.ContItem;
import ContBase.ContPath;
import ContBase.ContUtil;
import ContBase.Contour;
import ContBase.PolyLine;

import java.util.Vector;

/**
 * <p>Title: DxfObjCreator</p>
 * <p>Description: This class creates DXF-object from Contour-object.</p>
 */
public class DxfObjCreator {
//--------------------------------------------------------------------------
  public DxfObjCreator() {
  }
//--------------------------------------------------------------------------
  public void addToEntites(ContItem item, ENTITIES entites,
                           Layer layer, LType patternType) {
    GeomPrim geom = create(item);
    tieGeomPrim(geom, entites, layer, patternType);
  }

//--------------------------------------------------------------------------
  public void addToEntites(ContPath cont, ENTITIES entites,
                           Layer layer, LType patternType) {
    GeomPrim[] geom = create(cont);
    tieGeomPrim(geom, entites, layer, patternType);
  }

//--------------------------------------------------------------------------
  public void addToEntites(Contour cont, ENTITIES entites,
                           Layer layer, LType patternType) {
    GeomPrim[] geom = create(cont);
    tieGeomPrim(geom, entites, layer, patternType);
  }

//--------------------------------------------------------------------------
  public  GeomPrim create(ContItem item) {
    if (item instanceof PolyLine) {
      // The polyline is rebuilt from the item's shape data.
      return PLine.Create (item.getShape());
    }
    else  if (item instanceof ContBase.Arc) {
      ContBase.Arc arc = (ContBase.Arc)item;
      // bit 1: real arc, bit 2: full circle
      if ((item.getType() & 1) == 0) {
        return PLine.Create (item.getShape());
      }
      // A real arc without the full-circle bit gets explicit start and end angles.
      if ((item.getType() & 2) == 0) {

        double[] arcAngles = getArcAngles(arc);
        return new Arc(arc.getCenter(), arc.getRadiusA(),
                              arcAngles[0], arcAngles[1]);
      }
      else if ((item.getType() & 2) != 0) {
        return new Circle(arc.getCenter(), arc.getRadiusA());
      }

    }
    // Only PolyLine and Arc items return above; any other item type ends here.
    throw new ExceptionDXF("Unknown ContBase package object");
  }
//--------------------------------------------------------------------------
  public GeomPrim[] create(ContPath cont) {
    Vector ret = new Vector();
    cont.flush();
    for (int i=0; i < cont.getItemCount(); i++){
      GeomPrim geom = create(cont.getNext());
      if (geom == null) {
        continue;
      }
      ret.addElement(geom);
    }
    // An empty path gives null, not an empty array.
    if (ret.size() == 0) {
      return null;
    }
    GeomPrim[] pret = new GeomPrim[ret.size()];
    ret.copyInto(pret);
    return pret;
  }
//--------------------------------------------------------------------------
  public GeomPrim[] create(Contour cont){
    Vector ret = new Vector();
    try {
      // If a path converts to null, reading its length throws and the catch skips it; a failing
      // hole path is skipped the same way, and the hole paths after it are still converted.
      GeomPrim[] mainCont = create(cont.getMainContour());
      for (int i=0; i < mainCont.length; i++) {
        ret.addElement(mainCont[i]);
      }
    }
    catch (Exception ex) {
    }
    try {
      ContPath[] holeCont = cont.getHoleContours();
      for (int i=0; i < holeCont.length; i++) {
        try {
          GeomPrim[] subCont = create(holeCont[i]);
          for (int j=0; j < subCont.length; j++) {
            ret.addElement(subCont[j]);
          }
        }
        catch (Exception ex) {
        }
      }
    }
    catch (Exception ex) {
    }


    // Null when neither the main path nor any hole produced a primitive.
    if (ret.size() == 0) {
      return null;
    }
    GeomPrim[] pret = new GeomPrim[ret.size()];
    ret.copyInto(pret);
    return pret;
  }
//--------------------------------------------------------------------------
  public void tieGeomPrim(GeomPrim geom, ENTITIES entites,
                          Layer layer, LType patternType) {
    // The primitive is linked into the list before its layer and style are set, so if a setter
    // throws it stays in the list with only part of its attributes.
    try {
      entites.addGeomPrim(geom);
      geom.setLayer(layer);
      geom.setLineStyle(patternType);
    }

    catch (Exception ex) {
    }
  }

  public void tieGeomPrim(GeomPrim[] geom, ENTITIES entites,
                          Layer layer, LType patternType) {
    // A null array throws here and is caught, so nothing is added; each element's own errors are
    // caught one level down.
    try {
      for (int i=0; i < geom.length; i++){
        tieGeomPrim(geom[i], entites, layer, patternType);
      }
    }
    catch (Exception ex) {
    }
  }

  //--------------------------------------------------------------------------
  private double[] getArcAngles(ContBase.Arc arc) {
    double[] center = arc.getCenter();

    double[] firstPoint = arc.getFirstPoint();
    double[] lastPoint = arc.getLastPoint();
    // The parameter halfway between the start and real end angles gives a point inside the arc,
    // which later tells which way the arc runs.
    double midleParam = (arc.getStartAngle() + arc.getRealEndAngle()) / 2;

    double[] midlePoint = arc.getArcPoint(midleParam);

    ContUtil.sub(firstPoint, firstPoint, center);
    ContUtil.sub(lastPoint, lastPoint, center);
    ContUtil.sub(midlePoint, midlePoint, center);

    double[] out = new double[2];

    // Returns the angle between Start point and 0 angle
    double startAngle  = ContUtil.getAbsoluteAngle(0, 0, firstPoint[0],
                                                        firstPoint[1]) ;

    // Returns the angle between End point and 0 angle
    double endAgle = ContUtil.getAbsoluteAngle(0, 0, lastPoint[0],
                                                     lastPoint[1]) ;

    // Returns the angle between midle point and 0 angle
    double midleAngle =  ContUtil.getAbsoluteAngle(0, 0, midlePoint [0],
                                                         midlePoint [1]);

    // Each angle in [0, 2*PI) maps to a quadrant 0 to 3; 1.745 rad (about 100 degrees) gives
    // 2*1.745/PI = 1.11, which is quadrant 1.
    int startQuadr  = (int)(2 * startAngle / Math.PI);
    int endQuadr    = (int)(2 * endAgle / Math.PI);
    int midleQuadr  = (int)(2 * midleAngle / Math.PI);

    // When all three points share a quadrant the arc is short and runs from the smaller angle to
    // the larger.
    if (startQuadr == endQuadr && midleQuadr == endQuadr) {
      out[0] = Math.min(startAngle, endAgle);
      out[1] = Math.max(startAngle, endAgle);
    }
    else if (startQuadr == endQuadr) {
      // When start and end share a quadrant but the middle does not, the arc wraps almost a full
      // turn through zero. With start 10, end 80 and middle 225 degrees, the result runs from 80
      // to 10.
      out[0] = Math.max(startAngle, endAgle);
      out[1] = Math.min(startAngle, endAgle);
    }
    else {
      // walk the quadrants counterclockwise from the start one up to the
      // end one and check whether the middle point lies on the way
      boolean midleFound = false;

      // Example: with start quadrant 3, end 1 and middle 0, the steps visit 3 and then 0, and the
      // middle is found. With middle 2 instead, the steps reach 3, 0 and then the end quadrant 1
      // first, and the loop stops.
      for (int step = 0; step < 4; step++) {
        int cnt = startQuadr + step;
        if (cnt > 3) {
          cnt -= 4;
        }
        if (cnt == midleQuadr) {
          // in the start or end quadrant the middle must also lie after the start or before the end
          midleFound = (cnt != startQuadr || midleAngle > startAngle) &&
              (cnt != endQuadr || midleAngle < endAgle);
          break;
        }
        if (cnt == endQuadr) {
          break;
        }
      }
      // DXF arcs run counterclockwise from the start angle. If the middle lies on the
      // counterclockwise way from start to end the order stays; otherwise it is swapped.
      if (midleFound) {
        out[0] = startAngle;
        out[1] = endAgle;
      }
      else {
        out[0] = endAgle;
        out[1] = startAngle;
      }
    }
    return out;

  }
}

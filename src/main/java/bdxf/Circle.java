/*
 * Holds a DXF CIRCLE entity as a center and radius, and writes it as group-code/value line pairs.
 * The output is the entity start and type, then the layer, color and line type, then the center
 * coordinates, the radius under group 40 and the extrusion direction. Setters reject a center with
 * fewer than three values and a radius that is not positive, throwing ExceptionDXF.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

public class Circle extends GeomPrim
{
  private static String CIRCLE_BEG            = "CIRCLE" ;

  /**
   * setCenter copies values into this array and getCenter returns a fresh copy, so no caller's
   * array is shared with the circle.
   */
  private double[] m_center = new double[3];
  private double m_radius;

  public Circle() {
    setCenter(new double[3]);
    // The default circle is centered at the origin with radius 10.
    setRadius(10);
  }

  public Circle(double[] center, double radius) {
    setCenter(center);
    setRadius(radius);
  }

  public void setNext(GeomPrim geom) {
    m_next = geom;
  }

  public void shift(double x, double y, double z) {
    m_center[0] += x;
    m_center[1] += y;
    m_center[2] += z;
  }

  public void setCenter(double[] center) {
    if (center == null || center.length < 3) {
      throw new ExceptionDXF("Circle center equlas to null or length less then 3");
    }
    m_center[0] = center[0];
    m_center[1] = center[1];
    m_center[2] = center[2];
  }

  public double[] getCenter() {
    return new double[] {m_center[0], m_center[1], m_center[2]};
  }

  //--------------------------------------------------------------------------
  public boolean write(IDataStream ds) {
    ObjectDXF.writeLineAnsi(ds,ConstDXF.BEGINENTITY) ;      ObjectDXF.writeLineAnsi(ds, CIRCLE_BEG) ;
    writeLayerData(ds) ;              writeColorData(ds) ;
    writeLineTypeData(ds) ;

    // Each coordinate is written through ConstDXF.round with PRECISION decimals, a '.' separator
    // and trailing zeros kept.
    ObjectDXF.writeLineAnsi(ds,Vertex.VERTEX_X) ;       ObjectDXF.writeLineAnsi(ds,ConstDXF.round(m_center[0]
        ,ConstDXF.PRECISION,'.',false)) ;

    ObjectDXF.writeLineAnsi(ds,Vertex.VERTEX_Y) ;       ObjectDXF.writeLineAnsi(ds,ConstDXF.round(m_center[1]
        ,ConstDXF.PRECISION,'.',false)) ;

    ObjectDXF.writeLineAnsi(ds,Vertex.VERTEX_Z) ;       ObjectDXF.writeLineAnsi(ds,ConstDXF.round(m_center[2]
        ,ConstDXF.PRECISION,'.',false)) ;


    ObjectDXF.writeLineAnsi(ds," 40") ;         ObjectDXF.writeLineAnsi(ds,ConstDXF.round(m_radius,
        ConstDXF.PRECISION,'.',
        false)) ;

    writeDirectionData(ds) ;

    return true;
  }

  public void setRadius(double radius) {
    // Zero is rejected as well as negative values.
    if (radius <= 0) {
      throw new ExceptionDXF("Circle radius equlas or length less then 0.0");
    }
    m_radius = radius;
  }

  public double getRadius() {
    return m_radius;
  }
}

/*
 * A polyline vertex that copies a 3D point and writes it as a VERTEX entity. The entity has X, Y
 * and Z in groups 10/20/30, an optional layer name and a bulge in group 42. Vertices chain through
 * m_next.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

public class Vertex extends ObjectDXF
	{
	private static String VERTEX_BEG = "VERTEX";
	protected static String VERTEX_X = " 10";
	protected static String VERTEX_Y = " 20";
	protected static String VERTEX_Z = " 30";
	private static String VERTEX_BULGE = " 42";
	private Layer m_layer = null;
	public double[] coord;
	public double tan = 0.0;
	protected Vertex m_next = null;

	public Vertex(double[] p1, double dTan)
		{
		// Copies the first three entries, so p1 needs at least three; later changes to p1 do not
		// reach the vertex.
		coord = new double[]
			{
			p1[0], p1[1], p1[2]};
		tan = dTan;
		}

	public void setNext(Vertex p_next)
		{
		m_next = p_next;
		}

	public Vertex getNext()
		{
		return m_next;
		}

	public boolean write(IDataStream outputStream)
		{
		ObjectDXF.writeLineAnsi(outputStream, ConstDXF.BEGINENTITY);
		ObjectDXF.writeLineAnsi(outputStream, VERTEX_BEG);

		// Without a layer, the layer group is left out entirely.
		if (m_layer != null)
			{
			ObjectDXF.writeLineAnsi(outputStream, ConstDXF.LAYERNAME);
			ObjectDXF.writeLineAnsi(outputStream, m_layer.getName());
			}

		ObjectDXF.writeLineAnsi(outputStream, VERTEX_X);
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(coord[0], ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, VERTEX_Y);
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(coord[1], ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, VERTEX_Z);
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(coord[2], ConstDXF.PRECISION, '.', false));
		// The bulge is written only when its magnitude exceeds ConstDXF.TOLERANCE, 0.001. A tan of
		// 0.0005 is dropped, so the segment after this vertex stays straight.
		if (Math.abs(tan) > ConstDXF.TOLERANCE)
			{
			ObjectDXF.writeLineAnsi(outputStream, VERTEX_BULGE);
			ObjectDXF.writeLineAnsi(outputStream,
									ConstDXF.round(tan, ConstDXF.PRECISION, '.', false));
			}
		return true;
		}

	public void setLayer(Layer pLayer)
		{
		m_layer = pLayer;
		}

	public Layer getLayer()
		{
		return m_layer;
		}

	}

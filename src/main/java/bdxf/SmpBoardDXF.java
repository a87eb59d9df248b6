/*
 * Turns a simple board into DXF geometry on its own layer. createDXF registers the layer and calls
 * rotateBoard first when botNorm is false. It then emits two shifted bounding outlines, an
 * optional main contour, one polyline per plane segment, and the holes, and returns the board's a
 * and b sizes. rotateBoard and getEdgeIndex share one edge numbering, in which edge 0 stays first
 * and the rest run in reverse; this lets each segment from getPlaneGeom be paired with its edge.
 */
package bdxf;

import com.ms.wfc.io.MemoryStream;

import fo.Corner;
import fo.Edge;
import fo.IGeom;
import fo.SmpBoard;
import fo.SmpBoardData;

public class SmpBoardDXF extends BoardDXF
	{

	/**
	 * Returns a two-element array {bdata.a, bdata.b}. rotateBoard runs before getSmpBoardData, so
	 * the data read here already has the swapped corners and reordered edges.
	 */
	public double[]  createDXF(int index,
							   ENTITIES entities,
							   Table tables,
							   LType ltype)
		{
		SmpBoard board;
		Layer layer;
		PLine pline, mainContour,
				rboundPlineBottom, rboundPlineTop;

		double res[] = new double[2];

		board = (SmpBoard)m_board;
		layer = createLayer(createLayerName(index, board.getName()), ltype);
		tables.addTableObj(layer);
		if (!board.botNorm)
			{
			rotateBoard();
			}

		SmpBoardData bdata, rboundDataBottom, rboundDataTop;

		bdata = board.getSmpBoardData();

		rboundDataBottom = new SmpBoardData(bdata);
		rboundDataTop = new SmpBoardData(bdata);

		board.valid(bdata, rboundDataBottom, rboundDataTop);

		//вспомогательные подложечки для просчета размеров
		rboundPlineBottom = PLine.Create(getPlaneGeom(rboundDataBottom), false);

		// valid fills the two copies from bdata. They feed only these auxiliary outlines, each
		// shifted in X and Y by bp[0], bp[1] and placed at elevation bp[2].
		rboundPlineBottom.shift(rboundDataBottom.bp[0], rboundDataBottom.bp[1], 0.0);
		BoardBase.setDXFGeomParam(rboundPlineBottom, entities, layer, ltype, rboundDataBottom.bp[2]);

		rboundPlineTop = PLine.Create(getPlaneGeom(rboundDataTop), false);
		rboundPlineTop.shift(rboundDataTop.bp[0], rboundDataTop.bp[1], 0.0);
		BoardBase.setDXFGeomParam(rboundPlineTop, entities, layer, ltype, rboundDataTop.bp[2]);
		//конец...


		IGeom planeGeom[] = getPlaneGeom(bdata);

		if (m_addMainContour)
			{
			mainContour = PLine.Create(planeGeom, false);
			// The main contour is added only when m_addMainContour is set, and always at elevation
			// -10.0 with colour 6.
			BoardBase.setDXFGeomParam(mainContour, entities, layer, ltype, -10.0);
			mainContour.setColor(6);
			}

		Edge edges[] = board.getEdges();
		// geomIndex maps each plane segment to its edge, so it must hold at least planeGeom.length
		// entries or the loop below indexes past its end.
		int geomIndex[] = getEdgeIndex(bdata, edges.length);

		for (int i = 0; i < planeGeom.length; i++)
			{
			pline = getEdgePline(planeGeom[i], edges[geomIndex[i]]);
			BoardBase.setDXFGeomParam(pline, entities, layer, ltype, pline.getElevation());
			}

		addBoardHoles(entities, layer, ltype);
		addHoles(entities, layer, ltype);
		res[0] = bdata.a;
		res[1] = bdata.b;
		return res;
		}

	public SmpBoardDXF(SmpBoard pBoard)
		{
		setBoard(pBoard);
		}


	private void setBoard(SmpBoard pBoard)
		{
		super.setBoard(pBoard);
		}

	/**
	 * Builds the segment-to-edge map. res first holds the reversed numbering: 4 edges give {0, 3,
	 * 2, 1}. Walking bottom, right, top, left, each side uses up one slot of res but emits it only
	 * when longer than ConstDXF.TOLERANCE. Each corner with a nonzero type uses up and emits one
	 * more slot. With 4 edges, no typed corners and a zero-length bottom, the result is {3, 2, 1}.
	 */
	private int[] getEdgeIndex(SmpBoardData bdata, int edgesLength)
		{
		int res[] = new int[edgesLength];

		res[0] = 0;
		for (int i = 1; i < edgesLength; i++)
			{
			res[i] = edgesLength - i;
			}


		MemoryStream outputStream = new MemoryStream();
		int iEdge = 0;

		if (getHorzSideLen(bdata, bdata.cnLB, bdata.cnRB) > ConstDXF.TOLERANCE)
			{
			outputStream.writeInt(res[iEdge]);
			}
		iEdge++;
		if (bdata.cnRB.getType() != 0)
			{
			outputStream.writeInt(res[iEdge]);
			iEdge++;
			}

		if (getVertSideLen(bdata, bdata.cnRT, bdata.cnRB) > ConstDXF.TOLERANCE)
			{
			outputStream.writeInt(res[iEdge]);
			}
		iEdge++;
		if (bdata.cnRT.getType() != 0)
			{
			outputStream.writeInt(res[iEdge]);
			iEdge++;
			}

		if (getHorzSideLen(bdata, bdata.cnLT, bdata.cnRT) > ConstDXF.TOLERANCE)
			{
			outputStream.writeInt(res[iEdge]);
			}
		iEdge++;
		if (bdata.cnLT.getType() != 0)
			{
			outputStream.writeInt(res[iEdge]);
			iEdge++;
			}

		if (getVertSideLen(bdata, bdata.cnLT, bdata.cnLB) > ConstDXF.TOLERANCE)
			{
			outputStream.writeInt(res[iEdge]);
			}
		iEdge++;
		if (bdata.cnLB.getType() != 0)
			{
			outputStream.writeInt(res[iEdge]);
			iEdge++;
			}
		outputStream.setPosition(0);
		// Each int written takes 4 bytes, so length / 4 is the number of entries collected.
		int edgeNumbers[] = outputStream.readInts((int)outputStream.getLength() / 4);

		return edgeNumbers;
		}

	/**
	 * Rebuilds the edge array from getEdges in place, keeping edge 0 first, and then swaps the
	 * left and right corners at bottom and top. With 6 edges and firstPointIndex 2, the loops give
	 * n0, n5, n4, n3, n2, n1. firstPointIndex is 2 plus one for each typed left corner, read
	 * before the swap.
	 */
	protected void rotateBoard()
		{
		SmpBoard board = (SmpBoard)m_board;
		super.rotateBoard(m_board.getSizeA(), m_board.getThickness());

		int firstPointIndex = 2;
		if (board.cnLB.getType() != 0)
			{
			firstPointIndex++;
			}
		if (board.cnLT.getType() != 0)
			{
			firstPointIndex++;
			}
		Edge edges[] = board.getEdges();
		// The copy keeps the original order while edges is overwritten.
		Edge nonrotatedEdges[] = new Edge[edges.length];

		for (int i = 0; i < nonrotatedEdges.length; i++)
			{
			nonrotatedEdges[i] = edges[i];
			}

		int k;
		int i;

		for (i = 1, k = edges.length - 1; k > firstPointIndex; k--, i++)
			{
			edges[i] = nonrotatedEdges[k];
			}
		edges[i] = nonrotatedEdges[firstPointIndex];

		i = 1;
		k = edges.length - 1;
		for (; i < firstPointIndex; i++, k--)
			{
			edges[k] = nonrotatedEdges[i];
			}

		Corner pTemp;

		pTemp = board.cnLB;
		board.cnLB = board.cnRB;
		board.cnRB = pTemp;
		pTemp = board.cnLT;
		board.cnLT = board.cnRT;
		board.cnRT = pTemp;
		}
	}

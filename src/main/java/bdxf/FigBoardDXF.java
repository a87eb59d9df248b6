/*
 * Exports a shaped board as DXF polylines on its own layer. These are an outline at elevation 0, a
 * second outline at the board thickness, an edge-profile polyline, optionally a main contour, and
 * the holes. The board vertices are first mirrored when botNorm is false, then put into
 * non-clockwise order. They are then offset by the absolute x of the edge profile's first and last
 * points. createDXF returns the board's two sizes.
 */
package bdxf;

import fo.BoardUtil;
import fo.FigBoard;
import fo.IGeom;
import fo.offset.OffsetContour;
import fo.util.Utils;

import java.util.Vector;

public class FigBoardDXF extends BoardDXF
{
    /**
     * Flat x,y,z triples of the board outline; createDXF sets it and rotateBoard changes it in
     * place.
     */
    private double[] m_boardVert;
    
    public double[] createDXF(int index, ENTITIES en, Table layTable, LType defLineType)
    {
        FigBoard board = (FigBoard)m_board;
        Layer lay = createLayer(createLayerName(index, 
                                board.getName()), defLineType);
        layTable.addTableObj(lay);
        OffsetContour oc = new OffsetContour();
       
        m_boardVert = board.getVertices();
        // The mirror in rotateBoard reverses the winding, so it has to run before the clockwise
        // test below.
        if (!board.botNorm)
        {
            rotateBoard();
        }
        // After this line the outline is never clockwise, so both offsets are applied to the same
        // orientation.
        if (oc.clockWise(m_boardVert, false)) BoardUtil.changeVertDir(m_boardVert);
        
        IGeom[] intGeomData = board.edge.getGeomData();
        
        // For example, a profile running from (-3, 0) to (-5, 18) gives a start offset of 3 and an
        // end offset of 5.
        double startOffset = Math.abs(intGeomData[0].getFirstPoint()[0]);
        double endOffset =  Math.abs(intGeomData[intGeomData.length-1].getLastPoint()[0]);
        double[] surfCont, bottContour;
            
        // Type 1 uses the unoffset outline for both contours, and both share the same array.
        if (board.edge.type == 1)
        {
            surfCont = bottContour = m_boardVert;
        }
        else
        {
            // Offsets under 0.0001 count as none; the outline is copied and the offset call is
            // skipped.
            if (Math.abs(startOffset) < 0.0001)
            {
                surfCont = Utils.getArrayCopy(m_boardVert);
            }
            else
            {
                // Only the first contour returned by the offset is used.
                surfCont = oc.getOffsetContoures(m_boardVert, startOffset, true)[0];
            }
            if (Math.abs(endOffset) < 0.0001)
            {
                bottContour = Utils.getArrayCopy(m_boardVert);
            }
            else
            {
                bottContour = oc.getOffsetContoures(m_boardVert, endOffset, true)[0];
            }
        }
                        
        PLine bcont = PLine.Create(createGeomPrim(surfCont), false);
        BoardBase.setDXFGeomParam(bcont, en, lay, defLineType, 0);

        PLine tcont = PLine.Create(createGeomPrim(bottContour), false);
        // This contour sits at the board thickness, while the one above sits at 0.
        BoardBase.setDXFGeomParam(tcont, en, lay, defLineType, 
                                        board.getThickness());
         
        IGeom[] intContour = createGeomPrim(m_boardVert);
        if (m_addMainContour)
        {
            board.setChangePlane(true);
            PLine mcont = PLine.Create(board.getDrawingContour().getMainContour());
            // The main contour is placed at elevation -10 and drawn with color index 6.
            BoardBase.setDXFGeomParam(mcont, en, lay, defLineType, -10.0);
            mcont.setColor(6);
        }
        
        // The edge profile starts from the first segment of the unoffset outline, so the outline
        // needs at least two distinct vertices.
        PLine pline = getEdgePline(intContour[0], board.edge);

        BoardBase.setDXFGeomParam(pline, en, lay, defLineType, pline.getElevation());

        addBoardHoles(en, lay, defLineType);
        addHoles(en, lay, defLineType);
        
        return new double[]{board.getSizeA(), board.getSizeB()};
    }
    
    public FigBoardDXF(FigBoard fBoard)
    {
        setBoard(fBoard);        
    }
    
    private void setBoard(FigBoard board)
    {
        super.setBoard(board);
    }
    protected void rotateBoard()
    {
        double sizeA = m_board.getSizeA();
        super.rotateBoard(sizeA, m_board.getThickness());
        // x becomes sizeA - x; with sizeA 600, a vertex at x 100 moves to 500, and y and z stay
        // unchanged.
        for (int i=0; i<m_boardVert.length; i+=3)
        {
            m_boardVert[i] = sizeA-m_boardVert[i];
        }
    }
    
    private IGeom[] createGeomPrim(double[] contour)
    {
        Vector vect = new Vector(contour.length/3);
        
        // One 2D line is made for each consecutive vertex pair, using x and y only, and the last
        // vertex is not joined back to the first; for example, 4 vertices give 3 candidate lines.
        int len = contour.length/3-1;
        for (int i=0; i<len; i++)
        {
            int ind = 3*i;
            int indp1 = ind+3;
            fo.Line iL = new fo.Line(contour[ind], contour[ind+1], contour[indp1], contour[indp1+1]);
            // Segments shorter than TOLERANCE, such as those between repeated vertices, are
            // dropped so the polyline has no zero-length pieces.
            if (!(Math.abs(iL.getLength()) < ConstDXF.TOLERANCE))
            vect.addElement(iL);
        }
        
        IGeom[] geomData = new IGeom[vect.size()];
        vect.copyInto(geomData);
        
        return geomData;
    }
}

/*
 * Stand-in for the CAD host's paneldrawing.DrawingPanel: a board of the model with its holes.
 * prepareForDrawings sorts the holes by the side they are drilled from: the face takes the holes
 * drilled downwards and those into the edges, the back the ones drilled upwards.
 */
package paneldrawing;

import fo.BoardObject;

import java.util.ArrayList;
import java.util.List;

public class DrawingPanel {
    private final BoardObject m_board;
    private final Hole[] m_holes;
    private Hole[] m_faceHoles;
    private Hole[] m_backHoles;

    public DrawingPanel(BoardObject board, Hole[] holes) {
        m_board = board;
        m_holes = holes;
    }

    public BoardObject getBoard() {
        return m_board;
    }

    public void prepareForDrawings() {
        List<Hole> face = new ArrayList<>();
        List<Hole> back = new ArrayList<>();
        for (Hole h : m_holes) {
            (h.getHoleDirection() == 0 ? back : face).add(h);
        }
        m_faceHoles = face.isEmpty() ? null : face.toArray(new Hole[0]);
        m_backHoles = back.isEmpty() ? null : back.toArray(new Hole[0]);
    }

    /** The holes drilled from the face, null when there are none. */
    public Hole[] getFaceDirHoles() {
        return m_faceHoles;
    }

    /** The holes drilled from the back, null when there are none. */
    public Hole[] getBackDirHoles() {
        return m_backHoles;
    }
}

/*
 * Stand-in for the CAD host's paneldrawing.ObjectCreator. The host would take the panels from its
 * open model; the stand-in reads them from the plain text model file named by the system property
 * host.model (format in README.md). Type 1 takes all panels, 2 the visible ones, 4 the selected
 * ones; with noHoles the panels come without their holes.
 */
package paneldrawing;

import fo.BoardHole;
import fo.BoardObject;
import fo.Corner;
import fo.FigBoard;
import fo.SmpBoard;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ppg.ui.ProgressThread;

public class ObjectCreator {
    /** The hole sides of the model file, at the index of their direction flags. */
    private static final List<String> SIDES = Arrays.asList("back", "face", "", "", "edge4", "edge2", "edge1", "edge3");
    private static final List<String> CORNERS = Arrays.asList("LB", "RB", "RT", "LT");

    private final int m_type;
    private final boolean m_noHoles;
    private boolean m_showProgressBar = true;
    private DrawingPanel[] m_panels;

    /** The stand-in knows one model and lays every board flat in its own plane, so ctxt and flat change nothing. */
    public ObjectCreator(long ctxt, int type, boolean flat, boolean noHoles) {
        m_type = type;
        m_noHoles = noHoles;
    }

    /** The stand-in's holes are single holes already. */
    public void setOneHoleElem(boolean one) {
    }

    public void setShowProgressBar(boolean show) {
        m_showProgressBar = show;
    }

    /** Reads the model; false, with the reason on standard error, when it cannot. */
    public boolean create() {
        ProgressThread progress = new ProgressThread();
        if (m_showProgressBar) progress.Activate("Reading the model");
        try {
            String file = System.getProperty("host.model");
            if (file == null) {
                throw new IOException("no model file: set the system property host.model");
            }
            m_panels = read(Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8));
            return true;
        } catch (IOException | RuntimeException e) {
            System.err.println("Model file: " + e);
            return false;
        } finally {
            progress.Deactivate();
        }
    }

    public DrawingPanel[] getDrawingPanel() {
        return m_panels;
    }

    private DrawingPanel[] read(List<String> lines) {
        List<DrawingPanel> res = new ArrayList<>();
        Panel panel = null;
        for (String line : lines) {
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            if (w[0].equals("panel")) {
                if (panel != null) panel.addTo(res);
                panel = new Panel(w);
            } else if (panel == null) {
                throw new IllegalArgumentException("no panel before: " + line);
            } else {
                panel.add(w);
            }
        }
        if (panel != null) panel.addTo(res);
        return res.toArray(new DrawingPanel[0]);
    }

    /** One panel of the model file as its lines are read. */
    private class Panel {
        private final String[] m_head;
        private final double m_thickness;
        private final Corner[] m_corners = new Corner[4];
        private final List<Double> m_xyb = new ArrayList<>();
        private final List<Hole> m_holes = new ArrayList<>();
        private final List<BoardHole> m_cutouts = new ArrayList<>();

        Panel(String[] head) {
            m_head = head;
            m_thickness = Double.parseDouble(head[2]);
            Arrays.fill(m_corners, new Corner(0, 0, 0));
        }

        void add(String[] w) {
            double[] n = new double[w.length];
            for (int i = 2; i < w.length; i++) n[i] = Double.parseDouble(w[i]);
            switch (w[0]) {
                case "corner":
                    m_corners[index(CORNERS, w[1])] = new Corner((int) n[2], n[3], n[4]);
                    break;
                case "vertex":
                    m_xyb.addAll(Arrays.asList(Double.parseDouble(w[1]), n[2], w.length > 3 ? n[3] : 0));
                    break;
                case "cutout":
                    double r = w.length > 5 ? n[5] : 0;
                    m_cutouts.add(new BoardHole(Double.parseDouble(w[1]), n[2], n[3], n[4],
                            new Corner(r > 0 ? 1 : 0, r, r), m_thickness));
                    break;
                case "hole":
                    int dir = index(SIDES, w[1]);
                    double z = dir == 1 ? m_thickness : dir == 0 ? 0 : m_thickness / 2;
                    HoleSegment s = new HoleSegment(n[4], w.length > 6 ? n[6] : n[4], n[5]);
                    m_holes.add(new Hole(new double[] {n[2], n[3], z}, dir, new HoleSegment[] {s},
                            dir < 4 && n[5] >= m_thickness));
                    break;
                default:
                    throw new IllegalArgumentException("unknown line: " + String.join(" ", w));
            }
        }

        void addTo(List<DrawingPanel> res) {
            String flags = m_head[3];
            if ((m_type & 2) != 0 && flags.indexOf('v') < 0 || (m_type & 4) != 0 && flags.indexOf('s') < 0) {
                return;
            }
            boolean rect = m_head[1].equals("rect");
            String name = String.join(" ", Arrays.copyOfRange(m_head, rect ? 6 : 4, m_head.length));
            BoardObject board;
            if (rect) {
                board = new SmpBoard(name, Double.parseDouble(m_head[4]), Double.parseDouble(m_head[5]),
                        m_thickness, m_corners);
            } else {
                double[] xyb = new double[m_xyb.size()];
                for (int i = 0; i < xyb.length; i++) xyb[i] = m_xyb.get(i);
                board = new FigBoard(name, m_thickness, xyb);
            }
            board.botNorm = flags.indexOf('f') < 0;
            board.m_holes = m_cutouts.isEmpty() ? null : m_cutouts.toArray(new BoardHole[0]);
            res.add(new DrawingPanel(board, m_noHoles ? new Hole[0] : m_holes.toArray(new Hole[0])));
        }
    }

    private static int index(List<String> names, String name) {
        int i = names.indexOf(name);
        if (i < 0 || name.isEmpty()) throw new IllegalArgumentException("unknown name: " + name);
        return i;
    }
}

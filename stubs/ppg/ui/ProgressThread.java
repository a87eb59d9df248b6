/*
 * Stand-in for the CAD host's progress display (ppg.ui.ProgressThread): a small Swing window with
 * a running progress bar, from Activate until Deactivate.
 */
package ppg.ui;

import javax.swing.JFrame;
import javax.swing.JProgressBar;

public class ProgressThread {
    private JFrame m_window;

    public void Activate(String title) {
        JProgressBar bar = new JProgressBar();
        bar.setIndeterminate(true);
        m_window = new JFrame(title);
        m_window.add(bar);
        m_window.setSize(300, 60);
        m_window.setLocationRelativeTo(null);
        m_window.setVisible(true);
    }

    public void Deactivate() {
        if (m_window != null) {
            m_window.dispose();
            m_window = null;
        }
    }
}

/*
 * Stand-in for Microsoft WFC's com.ms.wfc.ui.SaveFileDialog, backed by a Swing JFileChooser. The
 * filter is "description|pattern" pairs joined by '|'; the default extension is added to a chosen
 * name that has none.
 */
package com.ms.wfc.ui;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

public class SaveFileDialog {
    private final JFileChooser m_chooser = new JFileChooser();
    private String m_defaultExt;
    private String m_initialDir;
    private String m_fileName;

    public void setDefaultExt(String ext) {
        m_defaultExt = ext == null ? null : ext.substring(ext.lastIndexOf('.') + 1);
    }

    public void setFilter(String filter) {
        m_chooser.resetChoosableFileFilters();
        String[] parts = filter.split("\\|");
        for (int i = 0; i + 1 < parts.length; i += 2) {
            String ext = parts[i + 1].substring(parts[i + 1].lastIndexOf('.') + 1);
            m_chooser.setFileFilter(new FileNameExtensionFilter(parts[i], ext));
        }
    }

    /** The chooser never changes the current directory, so there is nothing to restore. */
    public void setRestoreDirectory(boolean restore) {
    }

    public void setTitle(String title) {
        m_chooser.setDialogTitle(title);
    }

    public void setInitialDir(String dir) {
        m_initialDir = dir;
    }

    public void setFileName(String name) {
        m_fileName = name;
    }

    public String getFileName() {
        return m_fileName;
    }

    public int showDialog() {
        File start = new File(m_initialDir == null ? com.ms.wfc.io.File.getCurrentDirectory() : m_initialDir);
        m_chooser.setCurrentDirectory(start);
        m_chooser.setSelectedFile(new File(start, m_fileName == null ? "" : m_fileName));
        if (m_chooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) {
            return DialogResult.CANCEL;
        }
        String name = m_chooser.getSelectedFile().getAbsolutePath();
        if (m_defaultExt != null && com.ms.wfc.io.File.getExtension(name) == null) {
            name += "." + m_defaultExt;
        }
        m_fileName = name;
        return DialogResult.OK;
    }
}

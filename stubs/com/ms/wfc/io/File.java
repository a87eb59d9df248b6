/*
 * Stand-in for Microsoft WFC's com.ms.wfc.io.File: a file opened for writing, and the static path
 * helpers the dialogs call. Windows '\' separators are accepted in every path, and relative paths
 * are taken from the current directory that setCurrentDirectory keeps.
 */
package com.ms.wfc.io;

import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

public class File extends DataStream {
    private static String s_currentDir = System.getProperty("user.dir");
    private final RandomAccessFile m_file;

    private File(java.io.File file) throws java.io.IOException {
        m_file = new RandomAccessFile(file, "rw");
        m_file.setLength(0);
    }

    private static java.io.File toFile(String path) {
        java.io.File f = new java.io.File(path.replace('\\', java.io.File.separatorChar));
        return f.isAbsolute() ? f : new java.io.File(s_currentDir, f.getPath());
    }

    /** Creates the file, or empties an existing one, and opens it for writing. */
    public static File create(String path) {
        try {
            return new File(toFile(path));
        } catch (java.io.IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    protected void writeBytes(byte[] b) {
        try {
            m_file.write(b);
        } catch (java.io.IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    protected byte[] readBytes(int count) {
        try {
            byte[] b = new byte[count];
            m_file.readFully(b);
            return b;
        } catch (java.io.IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void close() {
        try {
            m_file.close();
        } catch (java.io.IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String getCurrentDirectory() {
        return s_currentDir;
    }

    public static void setCurrentDirectory(String dir) {
        java.io.File f = toFile(dir);
        if (!f.isDirectory()) {
            throw new UncheckedIOException(new java.io.FileNotFoundException(dir));
        }
        s_currentDir = f.getAbsolutePath();
    }

    /** The folder part of a path, without the trailing separator. */
    public static String getDirectory(String path) {
        return toFile(path).getParent();
    }

    /** The extension with its dot, e.g. ".dxf", or null when the name has none. */
    public static String getExtension(String path) {
        String name = toFile(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : name.substring(dot);
    }

    public static void createDirectories(String path) {
        java.io.File f = toFile(path);
        if (!f.isDirectory() && !f.mkdirs()) {
            throw new UncheckedIOException(new java.io.IOException("Cannot create " + path));
        }
    }
}

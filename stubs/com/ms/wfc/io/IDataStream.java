/*
 * Stand-in for Microsoft WFC's com.ms.wfc.io.IDataStream, which cannot be had here: only the
 * member the DXF writers call.
 */
package com.ms.wfc.io;

public interface IDataStream {
    /** Writes each char as one byte of the ANSI code page (Windows-1251 here). */
    void writeStringCharsAnsi(String s);
}

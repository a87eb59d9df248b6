/*
 * Stand-in for Microsoft WFC's com.ms.wfc.io.DataStream: typed reads and writes over the bytes of
 * a subclass, little-endian as on Windows. Chars take two bytes, ints four.
 */
package com.ms.wfc.io;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public abstract class DataStream implements IDataStream {
    /**
     * The code page is fixed to Windows-1251 here, whereas Windows' ANSI conversions use the
     * system's active code page.
     */
    private static final Charset ANSI = Charset.forName("windows-1251");

    protected abstract void writeBytes(byte[] b);

    protected abstract byte[] readBytes(int count);

    private static ByteBuffer buffer(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private ByteBuffer read(int size) {
        return ByteBuffer.wrap(readBytes(size)).order(ByteOrder.LITTLE_ENDIAN);
    }

    public void writeChar(char ch) {
        writeBytes(buffer(2).putChar(ch).array());
    }

    public void writeChars(char[] chars) {
        ByteBuffer b = buffer(2 * chars.length);
        b.asCharBuffer().put(chars);
        writeBytes(b.array());
    }

    public char[] readChars(int count) {
        char[] res = new char[count];
        read(2 * count).asCharBuffer().get(res);
        return res;
    }

    public void writeInt(int value) {
        writeBytes(buffer(4).putInt(value).array());
    }

    public int[] readInts(int count) {
        int[] res = new int[count];
        read(4 * count).asIntBuffer().get(res);
        return res;
    }

    public void writeStringCharsAnsi(String s) {
        writeBytes(s.getBytes(ANSI));
    }
}

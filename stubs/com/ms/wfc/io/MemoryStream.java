/*
 * Stand-in for Microsoft WFC's com.ms.wfc.io.MemoryStream: a growing byte array with a position
 * that reads and writes move on.
 */
package com.ms.wfc.io;

import java.util.Arrays;

public class MemoryStream extends DataStream {
    private byte[] m_data = new byte[64];
    private int m_length;
    private int m_position;

    protected void writeBytes(byte[] b) {
        if (m_position + b.length > m_data.length) {
            m_data = Arrays.copyOf(m_data, Math.max(2 * m_data.length, m_position + b.length));
        }
        System.arraycopy(b, 0, m_data, m_position, b.length);
        m_position += b.length;
        m_length = Math.max(m_length, m_position);
    }

    protected byte[] readBytes(int count) {
        if (m_position + count > m_length) {
            throw new IndexOutOfBoundsException("read past the end of the stream");
        }
        byte[] res = Arrays.copyOfRange(m_data, m_position, m_position + count);
        m_position += count;
        return res;
    }

    public void setPosition(long position) {
        m_position = (int) position;
    }

    public long getLength() {
        return m_length;
    }
}

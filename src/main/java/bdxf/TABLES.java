/*
 * A TABLES section that writes its header, then each Table in insertion order along the m_next
 * chain, then the end-of-section marker.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

public class TABLES extends Section
	{
	private Table m_table = null;
	private Table m_lastTable = null;

	public TABLES()
		{
		super("TABLES");
		}

	public boolean write(IDataStream outputStream)
		{
		super.write(outputStream);
		Table table = m_table;
		while (table != null)
			{
			table.write(outputStream);
			table = table.m_next;
			}
		writeEndSec(outputStream);

		return true;
		}

	/**
	 * Appends at the tail; m_lastTable keeps this constant-time.
	 */
	public void addTable(Table table)
		{
		if (m_table == null)
			{
			m_table = table;
			m_lastTable = m_table;
			}
		else
			{
			m_lastTable.m_next = table;
			m_lastTable = table;
			}
		}

	}

/*
 * Holds table entries as a linked list of TableObj and writes them as one TABLE block. The block
 * is named after the first entry's getParticularName, and group 70 gives the entry count.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

public class Table extends ObjectDXF
	{
	private static String TABLE_BEG = "TABLE";
	private static String TABLE_END = "ENDTAB";
	private TableObj m_tableObj = null;
	private TableObj m_lastObj = null;
	protected Table m_next = null;

	/**
	 * Current number of TableObject in Table
	 *
	 */
	private int getTableObjCount()
		{
		TableObj obj;
		int count;

		// Counts by walking the whole list, so each call costs one pass; write calls it twice.
		count = 0;
		if (m_tableObj != null)
			{
			obj = m_tableObj;
			do
				{
				count++;
				obj = obj.m_next;
				}
			while (obj != null);
			}
		return count;
		}

	public void setNext(Table pTable)
		{
		m_next = pTable;
		}

	public boolean write(IDataStream outputStream)
		{
		// An empty table writes nothing at all, not even an empty TABLE block.
		if (getTableObjCount() == 0)
			{
			return true;
			}

		ObjectDXF.writeLineAnsi(outputStream, ConstDXF.BEGINENTITY);
		ObjectDXF.writeLineAnsi(outputStream, TABLE_BEG);

		ObjectDXF.writeLineAnsi(outputStream, " 2");
		// The table's type comes from the first entry alone; later entries do not affect it.
		ObjectDXF.writeLineAnsi(outputStream, m_tableObj.getParticularName());

		ObjectDXF.writeLineAnsi(outputStream, " 70");
		ObjectDXF.writeLineAnsi(outputStream, ConstDXF.TAB + getTableObjCount());

		TableObj tempObj = m_tableObj;

		while (tempObj != null)
			{
			tempObj.write(outputStream);
			tempObj = tempObj.m_next;
			}

		ObjectDXF.writeLineAnsi(outputStream, ConstDXF.BEGINENTITY);
		ObjectDXF.writeLineAnsi(outputStream, TABLE_END);
		return true;
		}

	/**
	 * Add TableObj into the end of the list
	 *
	 */
	public void addTableObj(TableObj pObj)
		{
		if (m_tableObj == null)
			{
			m_tableObj = pObj;
			m_lastObj = pObj;
			}
		else
			{
			// setNext is the entry's own override, so a subclass may reject the new entry: VPort
			// throws unless it is another VPort.
			m_lastObj.setNext(pObj);
			m_lastObj = pObj;
			}
		}
	}

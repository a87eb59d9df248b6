/*
 * Base for named table entries that chain through m_next. setNext is left to subclasses so each
 * decides what may follow it.
 */
package bdxf;

public abstract class TableObj extends ObjectDXF
	{
	protected TableObj m_next = null;
	protected String m_name;

	protected abstract void setNext(TableObj pObj);

	public abstract String getParticularName();

	/**
	 * Set name for TableObj
	 *
	 * @param name String
	 * the length of the name can not higher then 255
	 */
	public void setName(String name)
		{
		if (name == null || name.length() == 0)
			throw new ExceptionDXF(
					"Layer name equals to null or name length equals to 0");
		if (name.length() > 255)
			throw new ExceptionDXF(
					"Layer name length higher then 255");
		// Names are stored upper-cased, so "layer1" is kept as "LAYER1". Null, empty or
		// over-255-character names throw ExceptionDXF above.
		m_name = new String(name.toUpperCase());
		}

	public String getName()
		{
		return m_name;
		}
	}

/*
 * A VPORT table entry that stores a view center, view height and aspect ratio and writes them
 * among fixed values for the other group codes. The entry is written under *ACTIVE while m_active
 * is true, its default, and under its stored name otherwise. setCenterPoint2D must be called
 * before write, because m_viewC starts null and write reads both of its elements. Height and ratio
 * are written as 0.0 when never set.
 */
package bdxf;

import com.ms.wfc.io.IDataStream;

public class VPort extends TableObj
	{
	private static String VPORT = "VPORT";
	private static String ACTIVE = "*ACTIVE";
	private boolean m_active = true;
	private double[] m_viewC;
	private double m_viewH;
	private double m_aRatio;

	/**
	 * Copies only the first two values, so a 3D point is accepted with its third value dropped.
	 * Null or a shorter array throws ExceptionDXF.
	 */
	public void setCenterPoint2D(double[] viewCenter)
		{
		if (viewCenter == null || viewCenter.length < 2)
			throw new ExceptionDXF(
					"viewCenter equals to null or length low then 2");
		m_viewC = new double[]
			{
			viewCenter[0], viewCenter[1]};
		}

	public double[] getCenterPoint2D()
		{
		// Returns the stored array itself, so changes made through it reach what write emits.
		return m_viewC;
		}

	public void setViewHeight(double viewHeight)
		{
		m_viewH = viewHeight;
		}

	public double getViewHeight()
		{
		return m_viewH;
		}

	/**
	 * setName validates and upper-cases the name; while m_active is true, the name is not written.
	 */
	public VPort(String name)
		{
		setName(name);
		}

	protected void setNext(TableObj next)
		{
		// Only another VPort may follow in a table's chain. Anything else throws, including null,
		// since instanceof is false for null.
		if (next instanceof VPort)
			{
			m_next = next;
			}
		else
			{
			throw new ExceptionDXF("next is not View object");
			}
		}

	public String getParticularName()
		{
		return VPORT;
		}

	public void setAspectRatio(double aspect)
		{
		m_aRatio = aspect;
		}

	public double getAspectRatio()
		{
		return m_aRatio;
		}

	public boolean write(IDataStream outputStream)
		{
		ObjectDXF.writeLineAnsi(outputStream, ConstDXF.BEGINENTITY);
		ObjectDXF.writeLineAnsi(outputStream, VPORT);

		// Group 2 carries the entry name.
		ObjectDXF.writeLineAnsi(outputStream, " 2");
		if (m_active)
			{
			ObjectDXF.writeLineAnsi(outputStream, ACTIVE);
			}
		else
			{
			ObjectDXF.writeLineAnsi(outputStream, getName());
			}
//		flags
		ObjectDXF.writeLineAnsi(outputStream, " 70");
		// The flags are written as 0.
		ObjectDXF.writeLineAnsi(outputStream, ConstDXF.TAB + "0");
//left corner
		ObjectDXF.writeLineAnsi(outputStream, " 10");
		// Groups 10/20 and 11/21 put the viewport's lower-left corner at (0,0) and its upper-right
		// corner at (1,1), in the 0 to 1 display range.
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(0.0, ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, " 20");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(0.0, ConstDXF.PRECISION, '.', false));
//right corner
		ObjectDXF.writeLineAnsi(outputStream, " 11");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(1.0, ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, " 21");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(1.0, ConstDXF.PRECISION, '.', false));
//view center
		ObjectDXF.writeLineAnsi(outputStream, " 12");
		// Groups 12/22 carry the view center from m_viewC.
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(m_viewC[0], ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, " 22");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(m_viewC[1], ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, " 13");
		// Groups 13/23 give a snap base point of (0,0); 14/24 set snap spacing and 15/25 set grid
		// spacing, both to 10 by 10.
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(0.0, ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, " 23");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(0.0, ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, " 14");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(10.0, ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, " 24");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(10.0, ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, " 15");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(10.0, ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, " 25");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(10.0, ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, " 16");
		// Groups 16/26/36 give view direction (0,0,1), looking down the Z axis, and 17/27/37 put
		// the view target at the origin.
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(0.0, ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, " 26");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(0.0, ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, " 36");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(1.0, ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, " 17");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(0.0, ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, " 27");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(0.0, ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, " 37");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(0.0, ConstDXF.PRECISION, '.', false));
//VIEWSIZE
		ObjectDXF.writeLineAnsi(outputStream, " 40");
		// View height and aspect ratio go out as stored; without setter calls both are 0.0.
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(m_viewH, ConstDXF.PRECISION, '.', false));
		ObjectDXF.writeLineAnsi(outputStream, " 41");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(m_aRatio, ConstDXF.PRECISION, '.', false));
//LENS_LENGTH
		ObjectDXF.writeLineAnsi(outputStream, " 42");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(50.0, ConstDXF.PRECISION, '.', false));
//FRONT_CLIPPING_PLANE_Z_COORD
		ObjectDXF.writeLineAnsi(outputStream, " 43");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(0.0, ConstDXF.PRECISION, '.', false));
//BACK_CLIPPING_PLANE_Z_COORD
		ObjectDXF.writeLineAnsi(outputStream, " 44");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(0.0, ConstDXF.PRECISION, '.', false));
//SNAP_ROTATION_ANGLE
		ObjectDXF.writeLineAnsi(outputStream, " 50");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(0.0, ConstDXF.PRECISION, '.', false));
//VIEW_TWIST_ANGLE
		ObjectDXF.writeLineAnsi(outputStream, " 51");
		ObjectDXF.writeLineAnsi(outputStream,
								ConstDXF.round(0.0, ConstDXF.PRECISION, '.', false));
//VIEW_MODE
		ObjectDXF.writeLineAnsi(outputStream, " 71");
		ObjectDXF.writeLineAnsi(outputStream, ConstDXF.TAB + "0");
//CIRCLE_ZOOM_PERCENT
		ObjectDXF.writeLineAnsi(outputStream, " 72");
		ObjectDXF.writeLineAnsi(outputStream, ConstDXF.TAB + "100");
//FASTZOOM_SETTING
		ObjectDXF.writeLineAnsi(outputStream, " 73");
		ObjectDXF.writeLineAnsi(outputStream, ConstDXF.TAB + "1");
//UCSICON_SETTING
		ObjectDXF.writeLineAnsi(outputStream, " 74");
		ObjectDXF.writeLineAnsi(outputStream, ConstDXF.TAB + "3");
		// Groups 75 to 78 are written as 0.
		ObjectDXF.writeLineAnsi(outputStream, " 75");
		ObjectDXF.writeLineAnsi(outputStream, ConstDXF.TAB + "0");
		ObjectDXF.writeLineAnsi(outputStream, " 76");
		ObjectDXF.writeLineAnsi(outputStream, ConstDXF.TAB + "0");
		ObjectDXF.writeLineAnsi(outputStream, " 77");
		ObjectDXF.writeLineAnsi(outputStream, ConstDXF.TAB + "0");
		ObjectDXF.writeLineAnsi(outputStream, " 78");
		ObjectDXF.writeLineAnsi(outputStream, ConstDXF.TAB + "0");

		// Returns true on every path.
		return true;
		}

	public void setActive(boolean active)
		{
		// setActive(false) makes write emit the stored name instead of *ACTIVE.
		m_active = active;
		}

	public boolean getActive()
		{
		return m_active;
		}
	}

/*
 * Unchecked, so callers of the validating setters need not declare it.
 */
package bdxf;

public class ExceptionDXF extends RuntimeException
{
    public ExceptionDXF()
    {
    }
    
    public ExceptionDXF(String s)
    {
        super(s);
    }
}

/*
 * Pairs a MethodTarget with its argument values, keeping the varargs array reference as passed.
 */
package unnamed;

public final class InvocationArgs
{
    public final MethodTarget target;
    public final Object[] values;
    
    public InvocationArgs(final MethodTarget target, final Object... values) {
        this.target = target;
        this.values = values;
    }
}

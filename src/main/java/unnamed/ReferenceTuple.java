/*
 * Concrete tuple that passes a hash code and two references straight to its base class and adds no
 * state.
 */
package unnamed;

public final class ReferenceTuple extends TupleBase
{
	public ReferenceTuple(int hashCode, Object refCount, Object ref) 
	{
		super(hashCode, refCount, ref);
	}
}

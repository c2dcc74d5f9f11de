// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A hashed entry holding a count and a referent. */
public class TupleBase {
    public final int hash;
    public final Object count;
    public final Object ref;

    public TupleBase(int hash, Object count, Object ref) {
        this.hash = hash;
        this.count = count;
        this.ref = ref;
    }
}

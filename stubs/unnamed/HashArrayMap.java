// Stand-in for androidx.collection ArrayMap internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class HashArrayMap {
    public int size;
    public int[] hashes = new int[0];
    public Object[] keys = new Object[0];
}

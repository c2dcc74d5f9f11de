// Stand-in for protobuf (PrimitiveNonBoxingCollection) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface NonBoxingCollection {
}

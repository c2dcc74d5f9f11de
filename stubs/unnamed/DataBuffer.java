// Stand-in for gRPC (okio) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A byte buffer; size is the number of bytes held. */
public class DataBuffer {
    public long size;
}

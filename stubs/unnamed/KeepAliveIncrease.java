// Stand-in for gRPC (okhttp transport) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A request to raise a keepalive setting from currentValue. */
public class KeepAliveIncrease {
    public long currentValue;
    public Object owner;
}

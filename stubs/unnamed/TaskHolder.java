// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A scheduled task and the object that owns it. */
public class TaskHolder {
    public Object owner;
}

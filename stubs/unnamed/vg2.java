// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under the obfuscated name library fragments in unnamed/ use.
package unnamed;

/** Builds into b, a fresh mutable instance of the message; d() is copyOnWrite. */
public class vg2 {
    public final xg2 a;
    public xg2 b;

    public vg2(xg2 defaultInstance) {
        this.a = defaultInstance;
        this.b = (xg2) defaultInstance.d(4);
    }

    /** The instance is this builder's own, so there is nothing to copy. */
    public final void d() {
    }
}

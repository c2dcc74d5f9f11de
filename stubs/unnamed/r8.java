// Stand-in for an R8-merged library class (protobuf MapEntryLite metadata and others) named by library fragments in unnamed/.
package unnamed;

/**
 * Holds values for the kind of object it stands for (28: a map entry's key type, value type and
 * default value); as gRPC's call listener: b the close status, c the listener, d the call.
 */
public class r8 {
    public final Object a;
    public Object b;
    public final Object c;
    public Object d;
    public final int kind;

    public r8(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }
}

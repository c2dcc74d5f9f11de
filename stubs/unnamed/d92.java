// Stand-in for protobuf (WireFormat.FieldType) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A field's wire type. */
public final class d92 {
    public final String name;

    public d92(String name) {
        this.name = name;
    }
}

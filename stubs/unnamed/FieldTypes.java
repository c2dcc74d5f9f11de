// Stand-in for protobuf (WireFormat.FieldType) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class FieldTypes {
    public static final d92 STRING = new d92("STRING");
    public static final d92 MESSAGE = new d92("MESSAGE");
}

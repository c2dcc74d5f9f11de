// Stand-in for protobuf (a map entry of FieldsMessage) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class FieldEntry {
}

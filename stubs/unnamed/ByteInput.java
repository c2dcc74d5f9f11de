// Stand-in for protobuf (CodedInputStream) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A reader of encoded bytes. */
public abstract class ByteInput {
}

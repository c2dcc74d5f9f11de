// Stand-in for a sub-message of ProtoRecord (protobuf, not served here): only its default instance is named.
package unnamed;

/** A message with no fields set. */
public final class PayloadRecord {
    private static final PayloadRecord DEFAULT_INSTANCE = new PayloadRecord();

    public static PayloadRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

// Stand-in for a sub-message of GeneratedMessage (protobuf, not served here): only its default instance is named.
package unnamed;

/** A message with no fields set. */
public final class NestedMessage {
    private static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();

    public static NestedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

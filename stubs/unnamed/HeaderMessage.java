// Stand-in for a sub-message of ProgressMessage (protobuf, not served here): only its default instance is named.
package unnamed;

/** A message with no fields set. */
public final class HeaderMessage {
    private static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();

    public static HeaderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

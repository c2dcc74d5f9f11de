// Stand-in for a sub-message of ChatSettingsMessage (protobuf, not served here): only its default instance is named.
package unnamed;

/** A message with no fields set. */
public final class DetailMessage {
    private static final DetailMessage DEFAULT_INSTANCE = new DetailMessage();

    public static DetailMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

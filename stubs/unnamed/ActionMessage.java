// Stand-in for a sub-message of ChatSettingsMessage (protobuf, not served here): only its default instance is named.
package unnamed;

/** A message with no fields set. */
public final class ActionMessage {
    private static final ActionMessage DEFAULT_INSTANCE = new ActionMessage();

    public static ActionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

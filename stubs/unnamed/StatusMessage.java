// Stand-in for a sub-message of ProtoMessage/ProtoStatus (protobuf, not served here): only its default instance is named.
package unnamed;

/** A message with no fields set. */
public final class StatusMessage {
    private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

// Stand-in for the protobuf-lite builder of ChatSettingsMessage (not served here).
package unnamed;

public final class ChatSettingsMessageBuilder extends vg2 {
    public ChatSettingsMessageBuilder(ChatSettingsMessage defaultInstance) {
        super(defaultInstance);
    }
}

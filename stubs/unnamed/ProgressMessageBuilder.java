// Stand-in for the protobuf-lite builder of ProgressMessage (not served here).
package unnamed;

public final class ProgressMessageBuilder extends vg2 {
    public ProgressMessageBuilder(ProgressMessage defaultInstance) {
        super(defaultInstance);
    }
}

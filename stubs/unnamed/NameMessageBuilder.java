// Stand-in for the protobuf-lite builder of NameMessage2 (not served here).
package unnamed;

public final class NameMessageBuilder extends vg2 {
    public NameMessageBuilder(NameMessage2 defaultInstance) {
        super(defaultInstance);
    }
}

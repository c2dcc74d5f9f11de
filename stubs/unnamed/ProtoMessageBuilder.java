// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (not served here), named by library fragments in unnamed/.
package unnamed;

/** Builds into a fresh mutable instance of the message; build() hands that instance out. */
public class ProtoMessageBuilder {
    public final ErrorDetails defaultInstance;
    public ErrorDetails instance;

    public ProtoMessageBuilder(ErrorDetails defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ErrorDetails) defaultInstance.dynamicMethod(4);
    }

    /** The instance is this builder's own until build(), so there is nothing to copy. */
    public void copyOnWrite() {
    }

    public ErrorDetails build() {
        return instance;
    }
}

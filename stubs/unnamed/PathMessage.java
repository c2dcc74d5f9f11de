// Stand-in for a protobuf message named by library fragments in unnamed/ (not served here).
package unnamed;

public final class PathMessage {
    public final String path;

    public PathMessage(String path) {
        this.path = path;
    }

    public static PathMessageBuilder newBuilder() {
        return new PathMessageBuilder();
    }
}

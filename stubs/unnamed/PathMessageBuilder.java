// Stand-in for a protobuf message builder named by library fragments in unnamed/ (not served here).
package unnamed;

public final class PathMessageBuilder {
    public String path = "";

    public PathMessageBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public PathMessage build() {
        return new PathMessage(path);
    }
}

// Stand-in for Firebase Firestore's resource path (not served here): the slash-separated path of a collection or document.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResourcePath {
    public final List<String> segments;

    private ResourcePath(List<String> segments) {
        this.segments = segments;
    }

    public static ResourcePath fromString(String path) {
        return new ResourcePath(new ArrayList<>()).append(path);
    }

    public ResourcePath append(String path) {
        ArrayList<String> joined = new ArrayList<>(segments);
        // Empty segments, as from a doubled or trailing slash, are dropped here, whereas
        // Firestore's fromString rejects a path containing // with IllegalArgumentException.
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                joined.add(segment);
            }
        }
        return new ResourcePath(joined);
    }

    public ResourcePath parent() {
        return new ResourcePath(new ArrayList<>(segments.subList(0, Math.max(0, segments.size() - 1))));
    }

    public String lastSegment() {
        return segments.isEmpty() ? "" : segments.get(segments.size() - 1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourcePath && segments.equals(((ResourcePath) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}

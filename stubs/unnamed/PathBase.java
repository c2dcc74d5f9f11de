// Stand-in for Firestore path internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.List;

public abstract class PathBase {
    public final List segments;

    public PathBase(List segments) {
        this.segments = segments;
    }

    public abstract PathBase withSegments(List segments);

    public abstract String canonicalString();
}

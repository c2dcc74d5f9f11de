/*
 * Path made of string segments, parsed from slash-separated text and printed back by joining the
 * segments with single slashes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SegmentPath extends PathBase {
    public static final SegmentPath EMPTY = new SegmentPath(Collections.EMPTY_LIST);

    @Override
    public final PathBase withSegments(List list) {
        return new SegmentPath(list);
    }

    public SegmentPath(List list) {
        super(list);
    }

    public static SegmentPath parse(String str) {
        // A double slash is rejected. Single leading or trailing slashes produce empty pieces that
        // are dropped, so "/a/b/" parses to segments a and b.
        if (!str.contains("//")) {
            String[] split = str.split("/");
            ArrayList arrayList = new ArrayList(split.length);
            for (String segment : split) {
                if (!segment.isEmpty()) {
                    arrayList.add(segment);
                }
            }
            return new SegmentPath(arrayList);
        }
        ArgumentChecks.fail("Invalid path (" + str + "). Paths must not contain // in them.");
        return null;
    }

    @Override
    public final String canonicalString() {
        // No leading slash is added: segments a and b give "a/b", and no segments give an empty
        // string.
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (true) {
            List list = this.segments;
            if (i >= list.size()) {
                return sb.toString();
            }
            if (i > 0) {
                sb.append("/");
            }
            sb.append((String) list.get(i));
            i++;
        }
    }
}

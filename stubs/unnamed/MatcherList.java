// Renamed kotlin MatcherMatchResult.groupValues (a list over a java Matcher's groups), for a library fragment in unnamed/.
package unnamed;

import java.util.AbstractList;

public final class MatcherList extends AbstractList<String> {
    public final PatternMatcher owner;

    public MatcherList(PatternMatcher owner) {
        this.owner = owner;
    }

    @Override
    public String get(int index) {
        String group = owner.matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return owner.matcher.groupCount() + 1;
    }
}

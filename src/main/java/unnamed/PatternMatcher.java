/*
 * Pairs a regex matcher with the text it scans and lazily builds one match list over them.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class PatternMatcher {
    public MatcherList cachedList;
    public final Matcher matcher;
    public final CharSequence input;

    public PatternMatcher(Matcher matcher, CharSequence charSequence) {
        this.matcher = matcher;
        this.input = charSequence;
    }

    public final List getMatchList() {
        MatcherList matcherList = this.cachedList;
        if (matcherList != null) {
            return matcherList;
        }
        // Created on the first call and handed this holder. Later calls return the same cached
        // instance.
        MatcherList matcherList2 = new MatcherList(this);
        this.cachedList = matcherList2;
        return matcherList2;
    }
}

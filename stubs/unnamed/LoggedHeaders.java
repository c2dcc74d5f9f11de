// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Response headers worth logging. */
public final class LoggedHeaders {
    public static final Set<String> names = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "date", "x-google-backends", "x-google-netmon-label", "x-google-service", "x-google-gfe-request-trace")));

    private LoggedHeaders() {
    }
}

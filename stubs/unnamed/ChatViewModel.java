// Stand-in for Firebase AppCheck (StorageHelper) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Where the App Check token is stored. */
public class ChatViewModel {
    /** The log tag of the App Check code. */
    public static final class Tag {
        public final String tag;

        public Tag(String tag) {
            this.tag = tag;
        }
    }

    public static final Tag logger = new Tag("FirebaseAppCheck");

    public wo0 preferences;
}

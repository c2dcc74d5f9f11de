// Stand-in for Firestore (ServerTimestampOperation) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class ServerTimestampOperation {
    public static final ServerTimestampOperation INSTANCE = new ServerTimestampOperation();
}

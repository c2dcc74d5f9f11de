// Stand-in for a sub-message of ServerCatalog (protobuf, not served here): only its default instance is named.
package unnamed;

/** A message with no fields set. */
public final class ServerList {
    private static final ServerList DEFAULT_INSTANCE = new ServerList();

    public static ServerList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

/*
 * Message type holding one optional ServerList, hooked into the ErrorDetails machinery through a
 * default instance registered when the class loads. dynamicMethod answers the superclass's
 * numbered requests with a new instance, a builder, a layout description, the default instance, a
 * lazily created parser or a byte flag. Bit 0 of bitField0 records that serverList was set, and
 * getServerList substitutes ServerList's default when it was not.
 */
package unnamed;

public final class ServerCatalog extends ErrorDetails {
    private static final ServerCatalog DEFAULT_INSTANCE;
    private int bitField0;
    private ServerList serverList;
    private static volatile MessageParser PARSER;

    static {
        ServerCatalog defaultInstance = new ServerCatalog();
        DEFAULT_INSTANCE = defaultInstance;
        ErrorDetails.registerDefaultInstance(ServerCatalog.class, defaultInstance);
    }

    public static ServerCatalog parseFrom(ByteReader data, ExtensionLookup extensionRegistry) throws MessageParseException {
        return (ServerCatalog) ErrorDetails.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override // unnamed.ErrorDetails
    public final Object dynamicMethod(int infoType) {
        // infoType is 1-based and mapped through ServerCatalogCases; an unmapped case reaches
        // throw null, which throws NullPointerException.
        switch (ServerCatalogCases.MAPPING[infoType - 1]) {
            case 1: {
                return new ServerCatalog();
            }
            case 2: {
                return new WrappedErrorException(DEFAULT_INSTANCE);
            }
            case 3: {
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                MessageParser parser2 = PARSER;
                // Double-checked locking: PARSER is volatile, so a parser assigned inside the lock
                // is fully visible to threads that skip the lock.
                if (parser2 == null) {
                    synchronized (ServerCatalog.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new LazyParser2();
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            }
            case 6: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    public ServerList getServerList() {
        ServerList serverList = this.serverList;
        // Never returns null; callers get ServerList's default instance instead.
        return serverList == null ? ServerList.getDefaultInstance() : serverList;
    }

    public static void setServerList(ServerCatalog pb, ServerList serverList) {
        pb.serverList = serverList;
        // Sets bit 0 to record presence; serverList is stored without a null check.
        pb.bitField0 |= 1;
    }

    public static WrappedErrorException newBuilder() {
        return (WrappedErrorException) DEFAULT_INSTANCE.createBuilder();
    }
}

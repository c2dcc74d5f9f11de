/*
 * Holds a name string and an optional nested ResponseData config, with one default instance
 * registered with xg2 at class load. The name starts as an empty string and has no presence bit.
 * The config's presence is kept in bit 1 of bitField0_, and getConfig returns ResponseData's
 * default instance while the config is unset. Both static setters reject null with
 * Objects.requireNonNull before writing. The d override maps kind minus one through
 * NameMessageSwitchMap to choose what to return.
 */
package unnamed;

import java.util.Objects;

public final class NameMessage2 extends xg2 {
    private static final NameMessage2 DEFAULT_INSTANCE;
    private static volatile lh2 PARSER;
    private int bitField0_;
    private ResponseData config_;
    private String name_ = "";

    static {
        NameMessage2 nameMessage = new NameMessage2();
        DEFAULT_INSTANCE = nameMessage;
        xg2.l(NameMessage2.class, nameMessage);
    }

    public final ResponseData getConfig() {
        ResponseData responseData = this.config_;
        if (responseData == null) {
            return ResponseData.getDefaultInstance();
        }
        return responseData;
    }

    public final String getName() {
        return this.name_;
    }

    public static void setName(NameMessage2 nameMessage, String str) {
        // A null name throws a NullPointerException before the assignment, so the old value is
        // left in place.
        Objects.requireNonNull(str);
        nameMessage.name_ = str;
    }

    public static void setConfig(NameMessage2 nameMessage, ResponseData responseData) {
        // A null config is rejected before the presence bit is set, so bit 1 is never raised for a
        // null field.
        Objects.requireNonNull(responseData);
        nameMessage.config_ = responseData;
        nameMessage.bitField0_ |= 1;
    }

    public static NameMessage2 parseFrom(hg2 byteReader, sg2 extensionRegistry) throws ch2 {
        return (NameMessage2) xg2.g(DEFAULT_INSTANCE, byteReader, extensionRegistry);
    }

    public static NameMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NameMessageBuilder newBuilder() {
        return (NameMessageBuilder) DEFAULT_INSTANCE.o();
    }

    @Override
    public final Object d(int i) {
        // Kinds are 1-based: i - 1 indexes NameMessageSwitchMap.ordinalMap, and the case number
        // stored there selects the branch.
        switch (NameMessageSwitchMap.ordinalMap[i - 1]) {
            case 1:
                return new NameMessage2();
            case 2:
                return new NameMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new ph2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                lh2 lazyparser = PARSER;
                // Double-checked locking on the class object ensures that concurrent first callers
                // share a single wg2 parser.
                if (lazyparser == null) {
                    synchronized (NameMessage2.class) {
                        lazyparser = PARSER;
                        if (lazyparser == null) {
                            lazyparser = new wg2();
                            PARSER = lazyparser;
                        }
                    }
                }
                return lazyparser;
            case 6:
                return (byte) 1;
            default:
                // Throwing null raises a NullPointerException for any kind without a case.
                throw null;
        }
    }
}

/*
 * Holds an integer version and limit plus an optional nested HeaderMessage, with one default
 * instance registered with xg2 at class load. Only the header has a presence bit, bit 1 of
 * bitField0_; the integer fields are stored as plain values. getHeader returns HeaderMessage's
 * default instance while the header is unset. The d override maps kind minus one through
 * ProgressMessageSwitchMap to a new instance, a builder, a ph2, the default instance, a shared
 * parser created on first use, or the byte 1.
 */
package unnamed;

public final class ProgressMessage extends xg2 {
    private static final ProgressMessage DEFAULT_INSTANCE;
    private static volatile lh2 PARSER;
    /**
     * Bit 1 records whether header was set; version_ and limit_ are not tracked here.
     */
    private int bitField0_;
    private HeaderMessage header_;
    private int limit_;
    private int version_;

    static {
        ProgressMessage progressMessage = new ProgressMessage();
        DEFAULT_INSTANCE = progressMessage;
        xg2.l(ProgressMessage.class, progressMessage);
    }

    public final int getVersion() {
        return this.version_;
    }

    public final int getLimit() {
        return this.limit_;
    }

    public final HeaderMessage getHeader() {
        HeaderMessage headerMessage = this.header_;
        // A null header means it was never set, so callers receive the shared default instead of
        // null.
        if (headerMessage == null) {
            return HeaderMessage.getDefaultInstance();
        }
        return headerMessage;
    }

    public static void setVersion(ProgressMessage progressMessage, int i) {
        // Writes the value directly with no presence bit and no range check, so negative versions
        // are stored as given.
        progressMessage.version_ = i;
    }

    public static void setHeader(ProgressMessage progressMessage, HeaderMessage headerMessage) {
        progressMessage.header_ = headerMessage;
        // ORs in bit 1, so the header's presence survives later changes to the other fields.
        progressMessage.bitField0_ |= 1;
    }

    public static ProgressMessage parseFrom(hg2 byteReader, sg2 extensionRegistry) throws ch2 {
        return (ProgressMessage) xg2.g(DEFAULT_INSTANCE, byteReader, extensionRegistry);
    }

    public static ProgressMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProgressMessageBuilder newBuilder() {
        return (ProgressMessageBuilder) DEFAULT_INSTANCE.o();
    }

    @Override
    public final Object d(int i) {
        // i - 1 turns the 1-based kind into an index into ProgressMessageSwitchMap.ordinalMap; the
        // case number stored there picks the branch.
        switch (ProgressMessageSwitchMap.ordinalMap[i - 1]) {
            case 1:
                return new ProgressMessage();
            case 2:
                return new ProgressMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new ph2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                lh2 lazyparser = PARSER;
                // The volatile PARSER is read again under the class lock, so racing first calls
                // still create only one wg2.
                if (lazyparser == null) {
                    synchronized (ProgressMessage.class) {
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
                // Throwing null raises a NullPointerException for any unhandled kind.
                throw null;
        }
    }
}

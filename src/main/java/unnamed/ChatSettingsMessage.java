/*
 * Holds an integer enabled value and two optional nested messages, action and detail, and
 * registers one shared default instance with the base class xg2 when the class loads. The getters
 * return the nested types' default instances while a nested field is unset, so callers never
 * receive null. The static setters take the target message as their first argument and record
 * presence in bitField0_. The d override answers the base class by kind with a new instance, a
 * builder, a ph2 built on the default instance, the default instance itself, a lazily created
 * shared parser, or the byte 1.
 */
package unnamed;

public final class ChatSettingsMessage extends xg2 {
    private static final ChatSettingsMessage DEFAULT_INSTANCE;
    private static volatile lh2 PARSER;
    private ActionMessage action_;
    /**
     * Bit 1 marks action as set and bit 2 marks detail as set; enabled_ has no presence bit.
     */
    private int bitField0_;
    private int enabled_;
    private DetailMessage detail_;

    static {
        // Built once at class load, before any other use, because parseFrom, newBuilder, getParser
        // and every branch of d reference DEFAULT_INSTANCE.
        ChatSettingsMessage defaultInstance = new ChatSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        xg2.l(ChatSettingsMessage.class, defaultInstance);
    }

    public final int getEnabled() {
        return this.enabled_;
    }

    public final DetailMessage getDetail() {
        DetailMessage detailMessage = this.detail_;
        // A null field means the detail was never set, so the shared default is returned in its
        // place.
        if (detailMessage == null) {
            return DetailMessage.getDefaultInstance();
        }
        return detailMessage;
    }

    public final ActionMessage getAction() {
        ActionMessage actionMessage = this.action_;
        if (actionMessage == null) {
            return ActionMessage.getDefaultInstance();
        }
        return actionMessage;
    }

    public static void setAction(ChatSettingsMessage chatSettingsMessage, ActionMessage actionMessage) {
        chatSettingsMessage.action_ = actionMessage;
        // ORs in bit 1 without clearing the other bits, so setting action leaves the detail's
        // presence flag as it was.
        chatSettingsMessage.bitField0_ |= 1;
    }

    public static void setDetail(ChatSettingsMessage chatSettingsMessage, DetailMessage detailMessage) {
        chatSettingsMessage.detail_ = detailMessage;
        chatSettingsMessage.bitField0_ |= 2;
    }

    public static ChatSettingsMessage parseFrom(hg2 byteReader, sg2 extensionRegistry) throws ch2 {
        return (ChatSettingsMessage) xg2.g(DEFAULT_INSTANCE, byteReader, extensionRegistry);
    }

    public static ChatSettingsMessageBuilder newBuilder() {
        return (ChatSettingsMessageBuilder) DEFAULT_INSTANCE.o();
    }

    /**
     * Passes 7 to d, so the object returned is whatever case ChatSettingsMessageSwitchMap assigns
     * to index 6, cast to lh2.
     */
    public static lh2 getParser() {
        return (lh2) DEFAULT_INSTANCE.d(7);
    }

    @Override
    public final Object d(int i) {
        // The incoming kind is 1-based: i - 1 indexes ChatSettingsMessageSwitchMap.ordinalMap, and
        // the case number stored there picks the branch. An index whose stored value matches no
        // case reaches default.
        switch (ChatSettingsMessageSwitchMap.ordinalMap[i - 1]) {
            case 1:
                return new ChatSettingsMessage();
            case 2:
                return new ChatSettingsMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new ph2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                lh2 lazyparser = PARSER;
                // Double-checked locking on the class: the volatile PARSER is read once without
                // the lock and again inside it. Concurrent first callers therefore create a single
                // wg2, and later callers skip the lock entirely.
                if (lazyparser == null) {
                    synchronized (ChatSettingsMessage.class) {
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
                // Throwing null raises a NullPointerException for any kind the switch does not
                // handle.
                throw null;
        }
    }
}

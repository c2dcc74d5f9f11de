/*
 * Protobuf-style message holding an int version, a ByteReader value and an optional StatusMessage
 * config. One default instance is built and registered when the class loads, and parsing, builders
 * and the parser all start from it. dynamicMethod serves those generic requests, mapping each
 * request code through MethodSwitchMap.ordinals to pick what to return.
 */
package unnamed;

import java.util.Objects;

public final class ProtoMessage extends ErrorDetails {
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser PARSER;
    private StatusMessage config;
    private int version;
    private ByteReader value = ByteReader.EMPTY;
    /**
     * Bit 1 records that setConfig has been called.
     */
    private int bitField;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        ErrorDetails.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static Parser getParser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(7);
    }

    public static ProtoMessage parseFrom(ByteReader data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoMessage) ErrorDetails.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setValue(ProtoMessage message, ByteStringPayload data) {
        // Rejects null before assigning, so value, which starts as ByteReader.EMPTY, is not set to
        // null here.
        Objects.requireNonNull(data);
        message.value = data;
    }

    public static void setConfig(ProtoMessage message, StatusMessage config) {
        message.config = config;
        message.bitField |= 1;
    }

    public static KeyMessageBuilder newBuilder() {
        return (KeyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int warningResId) {
        Parser lazyParser;
        // Codes start at 1, and subtracting one indexes the ordinals table.
        switch (MethodSwitchMap.ordinals[warningResId - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new KeyMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Re-reads PARSER under the class lock, so when threads race only the first
                // LazyParser2 is stored and every caller gets that one.
                synchronized (ProtoMessage.class) {
                    lazyParser = PARSER;
                    if (lazyParser == null) {
                        Parser newParser = new LazyParser2();
                        PARSER = newParser;
                        lazyParser = newParser;
                    }
                }
                return lazyParser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final StatusMessage getConfig() {
        StatusMessage config = this.config;
        // Never returns null, because an unset config reads as the StatusMessage default instance.
        return config == null ? StatusMessage.getDefaultInstance() : config;
    }

    public final ByteReader getValue() {
        return this.value;
    }
}

/*
 * Message type with an int value, a byte field and an optional nested message, arranged around one
 * default instance. The static block creates that instance and registers it with ErrorDetails, and
 * builders, the parser and parseFrom all start from it. dynamicMethod maps an operation code
 * through GeneratedMessageMethods.ORDINALS to a new instance, a builder, schema info, the default
 * instance, a parser shared across threads, or a byte constant. The static setters write fields
 * directly on the message they are given.
 */
package unnamed;

import java.util.Objects;

public final class GeneratedMessage extends ErrorDetails {
    private static final GeneratedMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int value_;
    private ByteReader bytesField_ = ByteReader.EMPTY;
    private NestedMessage nested_;

    static {
        GeneratedMessage generatedMessage = new GeneratedMessage();
        DEFAULT_INSTANCE = generatedMessage;
        // Registered once when the class loads, so ErrorDetails can find this class's default
        // instance.
        ErrorDetails.registerDefaultInstance(GeneratedMessage.class, generatedMessage);
    }

    public static GeneratedMessageBuilder newBuilder() {
        return (GeneratedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GeneratedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(7);
    }

    public static GeneratedMessage parseFrom(ByteReader data, ExtensionRegistry registry) throws MessageParseException {
        return (GeneratedMessage) ErrorDetails.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static void clearValue(GeneratedMessage message) {
        message.value_ = 0;
    }

    public static void setBytesField(GeneratedMessage message, LiteralByteReader bytesField) {
        // Rejects null at once, so bytesField_ never holds null and getBytesField never returns
        // null.
        Objects.requireNonNull(bytesField);
        message.bytesField_ = bytesField;
    }

    public static void setNested(GeneratedMessage message, NestedMessage nested) {
        message.nested_ = nested;
        // Bit 0 of bitField0_ records that a nested message was set.
        message.bitField0_ |= 1;
    }

    public final ByteReader getBytesField() {
        return bytesField_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code i is looked up at index i - 1, so code 1 reads the first ordinal.
        switch (GeneratedMessageMethods.ORDINALS[i - 1]) {
            case 1:
                return new GeneratedMessage();
            case 2:
                return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
            case 3: {
                Object[] objects = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two threads from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GeneratedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getValue() {
        return value_;
    }

    public final NestedMessage getNested() {
        NestedMessage nested = this.nested_;
        // Never returns null; an unset nested message reads as NestedMessage's default instance.
        return nested == null ? NestedMessage.getDefaultInstance() : nested;
    }
}

/*
 * Message type with one byte payload field, built on the shared ProtoMessage machinery. A single
 * default instance, registered in the static block, is the prototype for parseFrom, newBuilder and
 * parser(). dispatch(int) routes generic operations through the MethodToMessageMap2 table.
 * Depending on the id it creates a new instance or a Builder2, or returns the message info, the
 * default instance or the lazily created parser.
 */
package unnamed;

import java.util.Objects;

public final class ChatRequestPayload extends DispatchedMessage {
    /**
     * Declared volatile so the double-checked creation in dispatch publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser parser;
    private static final ChatRequestPayload DEFAULT_INSTANCE;

    static {
        ChatRequestPayload instance = new ChatRequestPayload();
        DEFAULT_INSTANCE = instance;
        // Runs during class initialization, so the default instance is registered before any
        // static method here can hand it out.
        ProtoMessage.registerDefaultInstance(ChatRequestPayload.class, instance);
    }

    private int bitField;
    private ByteReader payload;

    public ChatRequestPayload() {
        // The payload starts as ByteReader.EMPTY and setPayload rejects null, so getPayload never
        // returns null.
        ByteReader emptyByteString = ByteReader.EMPTY;
        this.payload = emptyByteString;
    }

    public static ChatRequestPayload parseFrom(ByteReader input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (ChatRequestPayload) ProtoMessage.parsePartialFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Static setter that writes the field directly and leaves bitField untouched; a null value
     * throws NullPointerException before the field changes.
     */
    public static void setPayload(ChatRequestPayload message, ByteStringPayload value) {
        Objects.requireNonNull(value);
        message.payload = value;
    }

    public static Builder2 newBuilder() {
        return (Builder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser parser() {
        // Relies on the method table mapping 7 to a case that returns a Parser; otherwise the cast
        // fails.
        return (Parser) DEFAULT_INSTANCE.dispatch(7);
    }

    @Override
    public final Object dispatch(int methodId) {
        // methodId is 1-based: it indexes methodIds at methodId - 1, and the stored id selects the
        // case.
        int id = MethodToMessageMap2.methodIds[methodId - 1];
        switch (id) {
            case 1:
                return new ChatRequestPayload();
            case 2:
                return new Builder2(DEFAULT_INSTANCE);
            case 3: {
                Object[] objArr = {"", ""};
                ChatRequestPayload chatRequestPayload = DEFAULT_INSTANCE;
                return new RawMessageInfo(chatRequestPayload, "", objArr);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Lazily creates the shared parser with double-checked locking.
                Parser current = ChatRequestPayload.parser;
                if (current == null) {
                    synchronized (ChatRequestPayload.class) {
                        current = ChatRequestPayload.parser;
                        if (current == null) {
                            current = new LazyParser2();
                            ChatRequestPayload.parser = current;
                        }
                    }
                }
                return current;
            }
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getBitField() {
        return this.bitField;
    }

    public final ByteReader getPayload() {
        return this.payload;
    }
}

/*
 * Message type with one string field, following the same default-instance pattern as the other
 * messages here. The static block registers the shared default instance. parseFrom uses it as the
 * prototype, and newBuilder uses it to create a Builder3. dispatch(int) maps a 1-based method id
 * through NameMessageMethodMap to a new instance, a builder, the message info, the default
 * instance, the lazily built parser or the byte 1.
 */
package unnamed;

import java.util.Objects;

public final class NameMessage extends DispatchedMessage {
    /**
     * Declared volatile so the double-checked creation in dispatch publishes a fully built parser
     * across threads.
     */
    private static volatile Parser parser;
    private static final NameMessage DEFAULT_INSTANCE;

    static {
        NameMessage instance = new NameMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(NameMessage.class, instance);
    }

    /**
     * The field starts empty rather than null and setValue rejects null, so getValue never returns
     * null.
     */
    private String value = "";

    public NameMessage() {
    }

    public static Builder3 newBuilder() {
        return (Builder3) DEFAULT_INSTANCE.createBuilder();
    }

    public static NameMessage parseFrom(ByteReader input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (NameMessage) ProtoMessage.parsePartialFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Static setter that writes the field directly; a null value throws NullPointerException
     * before the field changes.
     */
    public static void setValue(NameMessage message, String value) {
        Objects.requireNonNull(value);
        message.value = value;
    }

    public static NameMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int methodId) {
        // The method id is 1-based and indexes the table at methodId - 1.
        int id = NameMessageMethodMap.methodIds[methodId - 1];
        switch (id) {
            case 1:
                return new NameMessage();
            case 2:
                return new Builder3(DEFAULT_INSTANCE);
            case 3: {
                Object[] objArr = {""};
                NameMessage nameMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(nameMessage, "", objArr);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Lazily creates the shared parser with double-checked locking.
                Parser current = NameMessage.parser;
                if (current == null) {
                    synchronized (NameMessage.class) {
                        current = NameMessage.parser;
                        if (current == null) {
                            current = new LazyParser2();
                            NameMessage.parser = current;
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

    public final String getValue() {
        return this.value;
    }
}

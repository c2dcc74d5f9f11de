/*
 * Message type with an integer code and an optional StatusMessage, using the same default-instance
 * and dispatch pattern as the other messages here. Bit 1 of bitField records that setStatus was
 * called. getStatus substitutes StatusMessage.getDefaultInstance() when no status is stored, so
 * readers never get null. dispatch(int) routes through the MethodToMessageMap table to the same
 * set of operations.
 */
package unnamed;

public final class ProtoStatus extends DispatchedMessage {
    /**
     * Declared volatile so the double-checked creation in dispatch publishes a fully built parser
     * across threads.
     */
    private static volatile Parser parser;
    private static final ProtoStatus DEFAULT_INSTANCE;

    static {
        ProtoStatus instance = new ProtoStatus();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(ProtoStatus.class, instance);
    }

    private int bitField;
    private int code;
    private StatusMessage status;

    public ProtoStatus() {
    }

    public static ProtoStatus parseFrom(ByteReader input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoStatus) ProtoMessage.parsePartialFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Sets the code without touching bitField.
     */
    public static void setCode(ProtoStatus message, int value) {
        message.code = value;
    }

    public static void setStatus(ProtoStatus message, StatusMessage value) {
        message.status = value;
        // Marks status as present even when value is null; getStatus still returns the default
        // instance in that case.
        message.bitField |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(int methodId) {
        // methodId is 1-based and indexes the table at methodId - 1.
        int id = MethodToMessageMap.methodIds[methodId - 1];
        switch (id) {
            case 1:
                return new ProtoStatus();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3: {
                Object[] objArr = {"", "", ""};
                ProtoStatus protoStatus = DEFAULT_INSTANCE;
                return new RawMessageInfo(protoStatus, "", objArr);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Lazily creates the shared parser with double-checked locking.
                Parser current = ProtoStatus.parser;
                if (current == null) {
                    synchronized (ProtoStatus.class) {
                        current = ProtoStatus.parser;
                        if (current == null) {
                            current = new LazyParser2();
                            ProtoStatus.parser = current;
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

    public final int getCode() {
        return this.code;
    }

    public final StatusMessage getStatus() {
        // A null field, whether never set or set to null, falls back to the shared default
        // StatusMessage.
        StatusMessage statusMessage = this.status;
        return statusMessage == null ? StatusMessage.getDefaultInstance() : statusMessage;
    }
}

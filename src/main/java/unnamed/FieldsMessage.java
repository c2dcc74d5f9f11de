/*
 * Holds a single repeated fields_ collection of FieldEntry under field number 2, with one default
 * instance registered with pe0 at class load. g switches on what HashUtils.methodKind returns for
 * the request. It yields the byte 1, null, an re1 naming fields_ and FieldEntry, a new instance, a
 * builder, the default instance, or a shared ne0 parser created on first use.
 */
package unnamed;

public final class FieldsMessage extends pe0 {
    private static final FieldsMessage DEFAULT_INSTANCE;
    public static final int FIELDS_FIELD_NUMBER = 2;
    private static volatile s81 PARSER;
    private dl0 fields_ = pc1.d;

    static {
        FieldsMessage fieldsMessage = new FieldsMessage();
        DEFAULT_INSTANCE = fieldsMessage;
        pe0.q(FieldsMessage.class, fieldsMessage);
    }

    @Override
    public final Object g(int i) {
        switch (HashUtils.methodKind(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new re1(DEFAULT_INSTANCE, "", new Object[]{"fields_", FieldEntry.class});
            case 3:
                return new FieldsMessage();
            case 4:
                return new FieldsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is rechecked under the class lock,
                // so only one ne0 is created even when several threads race on the first call.
                s81 messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FieldsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ne0(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any kind outside 0 through 6 is reported to ErrorReporter, and null is returned
                // instead of throwing.
                ErrorReporter.reportUnreachable();
                return null;
        }
    }
}

/*
 * Message record holding an index and an optional payload, built on ErrorDetails. A shared default
 * instance is registered when the class loads. parseFrom hands parsing to ErrorDetails against
 * that default. dynamicMethod answers the framework's requests for a new instance, a builder,
 * schema information, the default instance or the parser.
 */
package unnamed;

public final class ProtoRecord extends ErrorDetails {
    private static final ProtoRecord defaultInstance;
    private static volatile Parser parser;
    private int bitField;
    private int index;
    private PayloadRecord payload;

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        defaultInstance = protoRecord;
        ErrorDetails.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    public static ProtoRecord parseFrom(ByteReader byteReader, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoRecord) ErrorDetails.parseMessage(defaultInstance, byteReader, extensionRegistry);
    }

    public final PayloadRecord getPayload() {
        PayloadRecord payloadRecord = this.payload;
        // An unset payload reads as PayloadRecord's default instance instead of null.
        return payloadRecord == null ? PayloadRecord.getDefaultInstance() : payloadRecord;
    }

    // Dispatches the generated-message operations by their kind.
    @Override // unnamed.ErrorDetails
    public final Object dynamicMethod(int i) {
        // The operation code is shifted down by one and translated through ProtoRecordSwitchMap
        // before a case is chosen; an unmatched code reaches throw null, which raises
        // NullPointerException.
        switch (ProtoRecordSwitchMap.indexMap[i - 1]) {
            case 1:
                return new ProtoRecord();
            case 2:
                return new ProtoRecordBuilder(defaultInstance);
            case 3:
                return new SchemaInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                Parser currentParser = parser;
                // Double-checked locking on the volatile field means a single parser is created
                // even when several threads ask at once.
                if (currentParser == null) {
                    synchronized (ProtoRecord.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new LazyParser2();
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static void setIndex(ProtoRecord record, int i) {
        record.index = i;
    }

    public static void setPayload(ProtoRecord record, PayloadRecord payloadRecord) {
        record.payload = payloadRecord;
        // Setting the payload also marks bit 0 of bitField as present, whereas setIndex changes no
        // bit.
        record.bitField |= 1;
    }

    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder) defaultInstance.createBuilder();
    }

    public final int getIndex() {
        return this.index;
    }
}

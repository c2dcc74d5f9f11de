// Stand-in for Firestore's Value protobuf message (not served here), named by library fragments in unnamed/.
package unnamed;

/**
 * One typed value. Type cases are the value kinds as 1-based ints: 1 null, 2 boolean, 3 integer,
 * 4 double, 5 timestamp, 6 string, 7 bytes, 8 reference, 9 geo point, 10 array, 11 map; 12 is unset.
 */
public class ProtoValue extends LiteMessage {
    public static final int NULL = 1;
    public static final int BOOLEAN = 2;
    public static final int INTEGER = 3;
    public static final int TIMESTAMP = 5;
    public static final int STRING = 6;
    public static final int REFERENCE = 8;
    public static final int ARRAY = 10;
    public static final int MAP = 11;
    public static final int NOT_SET = 12;

    private static final ProtoValue DEFAULT_INSTANCE = new ProtoValue();

    private int typeCase = NOT_SET;
    private Object value;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public int getTypeCase() {
        return typeCase;
    }

    public boolean getBooleanValue() {
        return typeCase == BOOLEAN && (Boolean) value;
    }

    public long getIntegerValue() {
        return typeCase == INTEGER ? (Long) value : 0L;
    }

    public String getStringValue() {
        return typeCase == STRING ? (String) value : "";
    }

    public TimestampMessage getTimestampValue() {
        return typeCase == TIMESTAMP ? (TimestampMessage) value : new TimestampMessage(0L, 0);
    }

    public void set(int typeCase, Object value) {
        this.typeCase = typeCase;
        this.value = value;
    }

    public void setTimestampValue(TimestampMessage timestamp) {
        set(TIMESTAMP, timestamp);
    }

    public void setNull() {
        set(NULL, null);
    }

    @Override
    public Object dynamicMethod(int kind) {
        switch (kind) {
            case 4:
                return new ProtoValue();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

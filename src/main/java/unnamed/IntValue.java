/*
 * Message type wrapping a single int field, with a shared default instance registered when the
 * class loads. dynamicMethod answers requests by the index HashUtils.toIndex derives. It returns a
 * constant byte, the field layout, a new instance, a builder, the default instance, or the shared
 * parser.
 */
package unnamed;

public final class IntValue extends Event {
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final IntValue DEFAULT_INSTANCE = new IntValue();
    private int value_;
    private static volatile MessageParser PARSER;

    public IntValue() {
    }

    public IntValue(int value) {
        this.value_ = value;
    }

    public static IntValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueBuilder newBuilder() {
        return (ValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (HashUtils.toIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field layout names value_, the single backing field.
                Object[] objArr = {"value_"};
                IntValue intValue = DEFAULT_INSTANCE;
                return new RawMessageInfo2(intValue, "", objArr);
            case 3:
                return new IntValue();
            case 4:
                return new ValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Uses double-checked locking: the volatile PARSER is read once outside the lock
                // and again inside it, so concurrent first calls create only one LazyParser.
                MessageParser current = PARSER;
                if (current == null) {
                    MessageParser created;
                    synchronized (IntValue.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return current;
            default:
                // Indexes outside 0 to 6 are reported as unsupported and return null.
                ErrorReporter.unsupported();
                return null;
        }
    }

    public final int getValue() {
        return this.value_;
    }

    public final void setValue(int i) {
        this.value_ = i;
    }

    static {
        Event.registerDefaultInstance(IntValue.class, DEFAULT_INSTANCE);
    }
}

// Kotlin when-mapping of Firestore value type cases (see ProtoValue) for timestamp arithmetic: 1 null, 3 timestamp, 4 string, 5 integer.
package unnamed;

public final class TimestampTypeCases {
    public static final int[] MAPPING = new int[ProtoValue.NOT_SET];

    static {
        MAPPING[ProtoValue.NULL - 1] = 1;
        MAPPING[ProtoValue.TIMESTAMP - 1] = 3;
        MAPPING[ProtoValue.STRING - 1] = 4;
        MAPPING[ProtoValue.INTEGER - 1] = 5;
    }
}

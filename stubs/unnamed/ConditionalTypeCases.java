// Kotlin when-mapping of Firestore value type cases (see ProtoValue) for a conditional: 1 null, 2 boolean.
package unnamed;

public final class ConditionalTypeCases {
    public static final int[] MAPPING = new int[ProtoValue.NOT_SET];

    static {
        MAPPING[ProtoValue.NULL - 1] = 1;
        MAPPING[ProtoValue.BOOLEAN - 1] = 2;
    }
}

// Another name library fragments in unnamed/ use for protobuf-lite's MethodToInvoke switch table (EnumOrdinalMap).
package unnamed;

public final class ProgressMessageSwitchMap {
    public static final int[] ordinalMap = EnumOrdinalMap.ordinalMap;
}

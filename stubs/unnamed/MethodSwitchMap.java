// Another name library fragments in unnamed/ use for protobuf-lite's MethodToInvoke switch table (EnumOrdinalMap).
package unnamed;

public final class MethodSwitchMap {
    public static final int[] ordinals = EnumOrdinalMap.ordinalMap;
}

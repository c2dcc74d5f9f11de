// Another name library fragments in unnamed/ use for protobuf-lite's MethodToInvoke switch table (LiteMessageSwitchMap).
package unnamed;

public final class NameMessageSwitchMap {
    public static final int[] ordinalMap = LiteMessageSwitchMap.ordinalMap;
}

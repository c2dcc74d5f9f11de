// Another name library fragments in unnamed/ use for protobuf-lite's MethodToInvoke switch table (EnumSwitchMap3).
package unnamed;

public final class ChatSettingsMessageSwitchMap {
    public static final int[] ordinalMap = EnumSwitchMap3.ordinalMap;
}

// Another name library fragments in unnamed/ use for protobuf-lite's MethodToInvoke switch table (GeneratedMessageSwitchMap).
package unnamed;

public final class GeneratedMessageMethods {
    public static final int[] ORDINALS = GeneratedMessageSwitchMap.ordinalMap;
}

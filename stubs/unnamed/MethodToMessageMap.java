// Another name library fragments in unnamed/ use for protobuf-lite's MethodToInvoke switch table (OrdinalMap).
package unnamed;

public final class MethodToMessageMap {
    public static final int[] methodIds = OrdinalMap.methodIds;
}

// Another name library fragments in unnamed/ use for protobuf-lite's MethodToInvoke switch table (KindIndexMap).
package unnamed;

public final class ProtoRecordSwitchMap {
    public static final int[] indexMap = KindIndexMap.indexMap;
}

// Stand-in for protobuf-lite's MethodToInvoke values (1-based ints) named by a library fragment in unnamed/.
package unnamed;

public final class MiscUtils {
    public static int[] stateValues() {
        return ArrayUtils2.methodKinds();
    }
}

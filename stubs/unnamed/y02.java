// Stand-in for protobuf-lite's MethodToInvoke values (1-based ints) named by library fragments in unnamed/.
package unnamed;

public final class y02 {
    public static int[] B() {
        return ArrayUtils2.methodKinds();
    }
}

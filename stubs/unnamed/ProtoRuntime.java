// Stand-in for protobuf runtime internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class ProtoRuntime {
    public static final ProtoRuntime INSTANCE = new ProtoRuntime();
}

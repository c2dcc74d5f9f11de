// Stand-in for protobuf-lite's GeneratedMessageLite under the obfuscated name a library fragment in unnamed/ uses.
package unnamed;

public abstract class pe0 extends ErrorDetails {
    public static void q(Class<?> type, pe0 defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public abstract Object g(int kind);

    @Override
    public final Object dynamicMethod(int kind) {
        return g(kind);
    }
}

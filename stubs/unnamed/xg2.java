// Stand-in for protobuf-lite's GeneratedMessageLite under the obfuscated name some library fragments in unnamed/ use.
package unnamed;

public abstract class xg2 extends ErrorDetails {
    public static void l(Class<?> type, xg2 defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public static xg2 g(xg2 defaultInstance, hg2 data, sg2 registry) throws ch2 {
        throw new ch2(notServed(defaultInstance));
    }

    public abstract Object d(int kind);

    @Override
    public final Object dynamicMethod(int kind) {
        return d(kind);
    }

    public final Object o() {
        return createBuilder();
    }
}

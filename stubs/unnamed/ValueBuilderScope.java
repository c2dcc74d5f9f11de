// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class ValueBuilderScope {
    public static final ValueBuilderScope INSTANCE = new ValueBuilderScope();
}

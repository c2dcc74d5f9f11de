// Stand-in for kotlin (Reflection) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class ReflectionSupport {
    public static final Object factory = new Object();
}

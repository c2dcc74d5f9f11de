// Stand-in for kotlin (KCallable) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface ReflectedCallable {
}

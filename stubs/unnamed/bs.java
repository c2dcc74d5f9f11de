// Stand-in for kotlin's CoroutineContext under the obfuscated name a library fragment in unnamed/ uses.
package unnamed;

public interface bs {
}

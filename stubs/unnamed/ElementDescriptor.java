// Stand-in for an unidentified library's descriptor internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class ElementDescriptor {
    private final Object key;

    public ElementDescriptor(Object key) {
        this.key = key;
    }

    public Object key() {
        return key;
    }
}

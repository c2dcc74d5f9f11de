// Stand-in for an unidentified library's descriptor internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class CompositeDescriptor {
    public final ElementDescriptor[] elements;

    public CompositeDescriptor(ElementDescriptor... elements) {
        this.elements = elements;
    }
}

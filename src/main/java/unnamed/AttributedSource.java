/*
 * Marks an Element that can also report its Attributes.
 */
package unnamed;

public interface AttributedSource extends Element {
    Attributes getAttributes();
}

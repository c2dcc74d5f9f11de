// Stand-in for kotlin's Triple (its fields are private there), named by library fragments in unnamed/.
package unnamed;

/** Three values. */
public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

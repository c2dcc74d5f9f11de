// Stand-in for Firestore (ArrayValue.Builder) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class ArrayValueBuilder extends MessageBuilder {
    public ArrayValueBuilder(ArrayValue defaultInstance) {
        super(defaultInstance);
    }
}

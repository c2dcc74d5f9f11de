/*
 * Wraps a single HeldItem in a final, publicly readable field.
 */
package unnamed;

public final class Holder {
    public final HeldItem value;

    public Holder(HeldItem value, int i) {
        this.value = value;
    }
}

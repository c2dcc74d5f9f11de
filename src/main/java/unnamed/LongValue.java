/*
 * Immutable holder for one long whose equality, hash and text form depend only on that value, so
 * two instances holding 5 are equal and hash alike.
 */
package unnamed;

public final class LongValue {
    public final long value;

    public LongValue(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LongValue) && this.value == ((LongValue) obj).value;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "LongValue(value=" + this.value + ")";
    }
}

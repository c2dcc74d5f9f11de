/*
 * Adapts two result shapes to one ValueTarget: kind 0 unwraps a ChangeEvent's value, and any other
 * kind casts the result to Long.
 */
package unnamed;

public final class ValueConsumer implements ResultConsumer {
    public final int kind;
    public final ValueTarget target;

    public ValueConsumer(int i, ValueTarget valueTarget) {
        this.kind = i;
        this.target = valueTarget;
    }

    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.update(((ChangeEvent) obj).value);
                break;
            default:
                // Any non-zero kind casts directly, so passing a ChangeEvent here throws
                // ClassCastException.
                this.target.update((Long) obj);
                break;
        }
    }
}

package unnamed;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

/**
 * Renamed Kotlin generateSequence(seed, next): the first value from the supplier, each following
 * one from next applied to the previous, ending at the first null (handed to the real function).
 */
public final class SupplierSequence implements LazySequence {
    public final ResultCallable first;
    public final Invocable next;

    public SupplierSequence(ResultCallable first, Invocable next) {
        this.first = first;
        this.next = next;
    }

    @Override
    public Iterator iterator() {
        // The seed is taken when iteration starts, as Kotlin's generateSequence(seedFunction, next) does.
        Object seed = first.invoke();
        return SequencesKt.generateSequence(seed, next).iterator();
    }
}

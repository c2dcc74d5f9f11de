/*
 * Iterates the source values of a ChainedSequence that its transform accepts. It builds one Kotlin
 * filtered sequence in the constructor and passes hasNext and next through to its iterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

/** Renamed Kotlin FilteringSequence iterator: the source values the predicate accepts. */
public final class ChainedIterator implements Iterator {
    public final Iterator iterator;

    public ChainedIterator(ChainedSequence sequence) {
        // The source must be a LazySequence and the transform a Function1, or the casts throw
        // here.
        this.iterator = SequencesKt.filter((LazySequence) sequence.source, (kotlin.jvm.functions.Function1) sequence.transform).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}

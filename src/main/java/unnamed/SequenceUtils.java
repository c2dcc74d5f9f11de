package unnamed;

import java.util.List;

import kotlin.sequences.SequencesKt;

/** Renamed Kotlin Sequence.toList: every value of the sequence, in order. */
public final class SequenceUtils {
    public static List toList(LazySequence sequence) {
        return SequencesKt.toList(sequence);
    }
}

package unnamed;

/** Renamed kotlin.sequences.Sequence: values produced one by one when iterated. */
public interface LazySequence extends kotlin.sequences.Sequence {
}

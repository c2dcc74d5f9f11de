package unnamed;

/**
 * The match function of a delimited-ranges sequence (Kotlin's rangesDelimitedBy): given the text
 * and a start index, the next delimiter as a Pair of its index and length, or null.
 */
public interface TextTransform extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

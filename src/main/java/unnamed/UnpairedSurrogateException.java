/*
 * IllegalArgumentException whose message MessageFormatter builds from the two ints and fixed text
 * about an unpaired surrogate.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(final int n, final int i) {
        super(MessageFormatter.build("Unpaired surrogate at index ", n, i, " of "));
    }
}

// Stand-in for an unidentified library's internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class ValueParseException extends RuntimeException {
    public ValueParseException(String message, Throwable cause) {
        super(message, cause);
    }
}

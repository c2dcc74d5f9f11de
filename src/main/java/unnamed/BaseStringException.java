/*
 * A RuntimeException whose message is optional; without one, getMessage returns null.
 */
package unnamed;

public class BaseStringException extends RuntimeException {
    public BaseStringException() {
    }

    public BaseStringException(String message) {
        super(message);
    }
}

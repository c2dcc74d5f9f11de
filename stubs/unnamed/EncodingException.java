// Stand-in for Firebase encoders internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}

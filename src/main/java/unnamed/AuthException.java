package unnamed;

/**
 * A member API failure: the server's error code (such as SERVER_ACCESS_BUSY), or one the app
 * gives a reply it rejects (such as INVALID_SERVER_ACCESS_RESPONSE). MainActivity.showServerError
 * maps code to a message.
 */
public final class AuthException extends Exception {
    public final int status;
    public final String code;

    public AuthException(String code) {
        this(0, code);
    }

    public AuthException(int status, String code) {
        super(code);
        this.status = status;
        this.code = code;
    }
}

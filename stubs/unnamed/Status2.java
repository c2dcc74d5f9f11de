// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A call status: a code name, an optional description and cause. */
public final class Status2 {
    public static final Status2 OK = new Status2("OK", null);
    public static final Status2 UNAVAILABLE = new Status2("UNAVAILABLE", null);
    public static final Status2 CANCELLED = new Status2("CANCELLED", null);

    public final String code;
    public final String description;
    public final Throwable cause;

    public Status2(String code, String description) {
        this(code, description, null);
    }

    public Status2(String code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    public Status2 withDescription(String description) {
        return new Status2(code, description, cause);
    }

    public Status2 withCause(Throwable cause) {
        return new Status2(code, description, cause);
    }

    public boolean isOk() {
        return "OK".equals(code);
    }

    @Override
    public String toString() {
        return description == null ? code : code + ": " + description;
    }
}

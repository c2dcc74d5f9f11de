// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A call status: a code name and an optional description. */
public final class Status2 {
    public static final Status2 OK = new Status2("OK", null);
    public static final Status2 UNAVAILABLE = new Status2("UNAVAILABLE", null);

    public final String code;
    public final String description;

    public Status2(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public Status2 withDescription(String description) {
        return new Status2(code, description);
    }

    public boolean isOk() {
        return "OK".equals(code);
    }

    @Override
    public String toString() {
        return description == null ? code : code + ": " + description;
    }
}

// Stand-in for a Firebase Storage metadata value (not served here): a content type set by the caller.
package unnamed;

public final class MediaTypes {
    public final String value;

    private MediaTypes(String value) {
        this.value = value;
    }

    public static MediaTypes of(String value) {
        return new MediaTypes(value);
    }
}

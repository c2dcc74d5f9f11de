package unnamed;

/** An inline style marker of chat text (such as "*" for bold) and the style it gives. */
public final class StyleMarker {
    public final String delimiter;
    public final MarkerStyle style;

    public StyleMarker(String delimiter, MarkerStyle style) {
        this.delimiter = delimiter;
        this.style = style;
    }
}

package unnamed;

/** Inline chat text styles; TextStyler picks the span by ordinal, so the order matters. */
public enum MarkerStyle {
    BOLD,
    ITALIC,
    UNDERLINE,
    STRIKETHROUGH
}

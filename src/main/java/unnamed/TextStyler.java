/*
 * Turns message text into a styled CharSequence with link spans. Under the inline-v1 format,
 * paired delimiters from STYLE_MARKERS are parsed into nested character spans, while any other
 * format gets whole-text bold, italic, underline or strikethrough spans from the message's flags.
 * The styled text is then copied, matches of ServerLookup.PATTERN pass through a chain of sequence
 * steps into MatchSpan records, and each record adds a LinkSpan over its range.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.text.Regex;

public abstract class TextStyler
{
    /**
     * At each position the markers are tried in this order, and the first whose delimiter starts
     * there is used.
     */
    public static final List STYLE_MARKERS;
    
    static {
        STYLE_MARKERS = ArraysKt.asList(new StyleMarker[] { new StyleMarker("++", MarkerStyle.UNDERLINE), new StyleMarker("~~", MarkerStyle.STRIKETHROUGH), new StyleMarker("*", MarkerStyle.BOLD), new StyleMarker("_", MarkerStyle.ITALIC) });
    }
    
    public static CharSequence render(final ChatMessage chatMessage) {
        return renderText(chatMessage.text, chatMessage.format, chatMessage.bold, chatMessage.italic, chatMessage.underline, chatMessage.strikethrough);
    }
    
    public static CharSequence renderText(final String text, final String format, final boolean bold, final boolean italic, final boolean underline, final boolean strikethrough) {
        text.getClass();
        // Both must be non-null even for empty text, which returns a plain empty string with no
        // spans.
        format.getClass();
        if (text.length() == 0) {
            return "";
        }
        // The format name is matched ignoring case, and for inline-v1 the four flags are not
        // applied.
        final SpannableStringBuilder spannableStringBuilder = format.equalsIgnoreCase("inline-v1") ? parseInlineStyles(text) : new SpannableStringBuilder(text);
        if (!format.equalsIgnoreCase("inline-v1")) {
            if (bold) {
                // Each flag span covers the whole text; EXCLUSIVE_EXCLUSIVE keeps text later
                // inserted at either edge unstyled.
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (italic) {
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (underline) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (strikethrough) {
                spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Links go on a copy that carries the earlier spans, so the styled builder is left
        // untouched.
        final SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(spannableStringBuilder);
        final Regex pattern = ServerLookup.PATTERN;
        final String string = spannableStringBuilder.toString();
        string.getClass();
        final Regex regex = ServerLookup.PATTERN;
        regex.getClass();
        // A length is never negative; this mirrors a start-index check
        if (string.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + string.length());
        }
        final FirstMatchSupplier firstMatch = new FirstMatchSupplier(regex, string);
        final MatchStep nextStep = MatchStep.INSTANCE;
        final SupplierSequence matches = new SupplierSequence(firstMatch, nextStep);
        final StoryTextProcessor processor = new StoryTextProcessor(3, string);
        final ChainedSequence chained = new ChainedSequence(matches, processor, 2);
        final MatchConverter converter = new MatchConverter(2);
        // Add a span for each pattern match in the text
        for (final MatchSpan match : (List<MatchSpan>) SequenceUtils.toList(new ChainedSequence(chained, converter, 1))) {
            spannableStringBuilder2.setSpan(new LinkSpan(match.target), match.start, match.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder2;
    }
    
    /**
     * Example: a *b* c copies a and the space, meets the star at 2, finds its partner at 4, parses
     * b recursively into builder slots 2 to 3 under the marker's span, then resumes at 5, giving a
     * b c.
     */
    public static SpannableStringBuilder parseInlineStyles(final String text) {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int i = 0;
        while (i < text.length()) {
            final Iterator iterator = TextStyler.STYLE_MARKERS.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!text.startsWith(((StyleMarker) candidate).delimiter, i));
            final StyleMarker marker = (StyleMarker) candidate;
            if (marker == null) {
                spannableStringBuilder.append(text.charAt(i));
                ++i;
            }
            else {
                final String delimiter = marker.delimiter;
                i += delimiter.length();
                int closing = text.indexOf(delimiter, i);
                // Skip closing delimiters escaped with a backslash
                while (true) {
                    if (closing < 0) {
                        closing = -1;
                        break;
                    }
                    // In *a\*b* the star at 3 follows a backslash, so the search resumes at 4 and
                    // closes at 5; the backslash itself stays in the output.
                    if (closing <= 0 || text.charAt(closing - 1) != '\\') {
                        break;
                    }
                    closing = text.indexOf(delimiter, delimiter.length() + closing);
                }
                // Empty content fails closing != i, so ** comes out as two literal stars.
                if (closing >= 0 && closing != i) {
                    final int length = spannableStringBuilder.length();
                    spannableStringBuilder.append(parseInlineStyles(text.substring(i, closing)));
                    final int length2 = spannableStringBuilder.length();
                    // Inner markers were spanned by the recursive call, and the append keeps those
                    // spans, so the outer span nests around them.
                    if (length2 > length) {
                        CharacterStyle style;
                        // The span comes from the style's ordinal, 0 bold, 1 italic, 2 underline,
                        // 3 strikethrough; any other ordinal throws.
                        switch (marker.style.ordinal()) {
                            default: {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            case 3: {
                                style = new StrikethroughSpan();
                                break;
                            }
                            case 2: {
                                style = new UnderlineSpan();
                                break;
                            }
                            case 1: {
                                style = new StyleSpan(Typeface.ITALIC);
                                break;
                            }
                            case 0: {
                                style = new StyleSpan(Typeface.BOLD);
                                break;
                            }
                        }
                        spannableStringBuilder.setSpan(style, length, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Resume after the closing delimiter; with * closing at 4, i becomes 5.
                    i = delimiter.length() + closing;
                    continue;
                }
                // No usable closing delimiter: keep the opening one as plain text
                spannableStringBuilder.append(delimiter);
            }
        }
        return spannableStringBuilder;
    }
}

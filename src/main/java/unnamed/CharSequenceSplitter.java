/*
 * Splits a CharSequence, given a CharSequenceInput, into a raw Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface CharSequenceSplitter {
    Iterator split(CharSequenceInput charSequenceInput, CharSequence charSequence);
}

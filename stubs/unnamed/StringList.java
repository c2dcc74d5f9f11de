// Stand-in for protobuf (LazyStringList) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.List;

/** A list of strings that can give an unmodifiable view of itself. */
public interface StringList extends List {
    List unmodifiableView();
}

// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A factory over an optional root, with one flag. */
public final class MessagingFactory {
    public final Object root;
    public final boolean flag;

    public MessagingFactory(Object root, boolean flag) {
        this.root = root;
        this.flag = flag;
    }
}

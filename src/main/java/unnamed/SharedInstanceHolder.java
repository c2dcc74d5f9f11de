/*
 * Holds one shared SharedValue instance created in the static initializer.
 */
package unnamed;

public abstract class SharedInstanceHolder {
    public static final SharedValue instance;

    static {
        SortComparator comparator = Comparable2.comparator;
        instance = new SharedValue();
    }
}

// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A posted view update. */
public abstract class ViewUpdater {
    public abstract void update();

    public static void apply(ViewUpdater updater) {
        updater.update();
    }
}

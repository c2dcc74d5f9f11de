// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Owns a toggle that is switched on while active. */
public class ToggleOwner implements LifecycleTarget {
    public interface Toggle {
        void setActive(boolean active);
    }

    public Toggle toggle;
}

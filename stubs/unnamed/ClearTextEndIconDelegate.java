// Stand-in for material (ClearTextEndIconDelegate) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

/** The clear-text end icon of a text field, shown or hidden with an animation. */
public interface ClearTextEndIconDelegate {
    void animateEndIcon(boolean show);
}

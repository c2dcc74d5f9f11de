// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.List;

/** The mutation batches of the current user, and the view state refreshed from them. */
public abstract class e3 {
    public ViewState viewState;

    public abstract List allBatches();

    public abstract void refresh();
}

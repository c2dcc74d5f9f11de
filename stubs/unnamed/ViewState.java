// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The view state a query engine refreshes from. */
public class ViewState {
}

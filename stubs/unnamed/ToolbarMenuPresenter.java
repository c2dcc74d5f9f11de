// Stand-in for appcompat (ActionMenuPresenter) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class ToolbarMenuPresenter {
}

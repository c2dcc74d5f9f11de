// Stand-in for appcompat (DecorToolbar) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface ToolbarDecoration {
}

// Stand-in for material internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class ShapeAppearance {
}

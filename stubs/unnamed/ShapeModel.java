// Stand-in for material (ShapeAppearanceModel) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class ShapeModel {
}

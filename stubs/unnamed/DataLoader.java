// Stand-in for Glide (ModelLoader) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface DataLoader {
}

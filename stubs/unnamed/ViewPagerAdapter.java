// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Selects a page. */
public interface ViewPagerAdapter {
    void selectPage(int position);
}

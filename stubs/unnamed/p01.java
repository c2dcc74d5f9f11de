// Stand-in for appcompat (MenuBuilder) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class p01 {
}

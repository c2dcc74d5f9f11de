// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class Attributes {
}

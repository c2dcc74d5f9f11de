// Stand-in for gms (GoogleApiClient) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class ob2 {
}

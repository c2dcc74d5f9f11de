// Stand-in for Firestore (LocalSerializer) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class DocumentCodec {
}

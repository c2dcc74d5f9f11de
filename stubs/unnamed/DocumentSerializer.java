// Stand-in for Firestore (LocalSerializer) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Decodes a stored document. */
public interface DocumentSerializer {
    n31 decode(ByteReader bytes) throws ParseFailure;
}

// Stand-in for Glide (DataUrlLoader.DataDecoder) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface DataUrlDecoder {
    Object decode(String url);
}

// Stand-in for Glide (ByteArrayLoader.Converter) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface ByteArrayConverter {
    Object convert(byte[] bytes);
}

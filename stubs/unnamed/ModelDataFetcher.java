// Stand-in for Glide (ByteArrayLoader / DataUrlLoader fetchers) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Turns a byte array (with a converter) or a data URL (with a decoder) into the data. */
public final class ModelDataFetcher {
    public final Object model;
    public final Object decoder;

    public ModelDataFetcher(int kind, byte[] bytes, ByteArrayConverter converter) {
        this.model = bytes;
        this.decoder = converter;
    }

    public ModelDataFetcher(String url, DataUrlDecoder decoder) {
        this.model = url;
        this.decoder = decoder;
    }

    public Object load() {
        return model instanceof byte[] ? ((ByteArrayConverter) decoder).convert((byte[]) model) : ((DataUrlDecoder) decoder).decode((String) model);
    }
}

// Stand-in for the Firebase Storage metadata builder (not served here).
package unnamed;

public final class MetadataBuilder {
    public final UploadCallback metadata = new UploadCallback();

    // The int (28 at the only caller) selects nothing in this stand-in.
    public MetadataBuilder(int flags) {
    }

    public MetadataBuilder setCustomMetadata(String key, String value) {
        metadata.customMetadata.put(key, value);
        return this;
    }

    public UploadCallback build() {
        return metadata;
    }
}

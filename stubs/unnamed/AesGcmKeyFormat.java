// Stand-in for Tink internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class AesGcmKeyFormat {
    public final int version;

    public AesGcmKeyFormat(int version) {
        this.version = version;
    }
}

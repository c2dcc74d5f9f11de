// Stand-in for Tink's AesCtrHmacAeadParameters under the obfuscated name a library fragment in unnamed/ uses.
package unnamed;

/** AES-CTR-HMAC key parameters. */
public final class wk2 {
    public final int aesKeySize;
    public final int hmacKeySize;
    public final int tagSize;
    public final int ivSize;
    public final Object hashType;
    public final Object variant;

    public wk2(int aesKeySize, int hmacKeySize, int tagSize, int ivSize, Object hashType, Object variant) {
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.tagSize = tagSize;
        this.ivSize = ivSize;
        this.hashType = hashType;
        this.variant = variant;
    }

    public static CtrHmacBuilder b() {
        return new CtrHmacBuilder();
    }
}

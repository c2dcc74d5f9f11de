// Stand-in for Tink's AesGcmParameters under the obfuscated name a library fragment in unnamed/ uses.
package unnamed;

/** AES-GCM key parameters. */
public final class fl2 {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final Object variant;

    public fl2(int keySize, int ivSize, int tagSize, Object variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    public static ParametersBuilder b() {
        return new ParametersBuilder();
    }
}

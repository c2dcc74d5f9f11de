// Stand-in for Tink's AesEaxParameters under the obfuscated name a library fragment in unnamed/ uses.
package unnamed;

/** AES-EAX key parameters. */
public final class cl2 {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final Object variant;

    public cl2(int keySize, int ivSize, int tagSize, Object variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    public static ParametersBuilder b() {
        return new ParametersBuilder();
    }
}

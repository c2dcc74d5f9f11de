// Stand-in for Tink's AesGcmParameters/AesEaxParameters builder (not served here), named by a library fragment in unnamed/.
package unnamed;

import java.security.GeneralSecurityException;

/** Collects key, IV and tag sizes and the variant; build checks the sizes Tink allows. */
public final class ParametersBuilder {
    public Integer keySize;
    public Integer ivSize;
    public Integer tagSize;
    public Object variant;

    public void setKeySize(int size) {
        keySize = size;
    }

    public void setIvSize(int size) {
        ivSize = size;
    }

    public void setDefaultIvSize() {
        ivSize = 12;
    }

    public void setDefaultTagSize() {
        tagSize = 16;
    }

    private void check() throws GeneralSecurityException {
        if (keySize == null || (keySize != 16 && keySize != 24 && keySize != 32)) {
            throw new GeneralSecurityException("Invalid key size " + keySize + "; only 16-byte, 24-byte and 32-byte AES keys are supported");
        }
        if (ivSize == null || tagSize == null || variant == null) {
            throw new GeneralSecurityException("Key size, IV size, tag size and variant must all be set");
        }
    }

    public fl2 buildGcm() throws GeneralSecurityException {
        check();
        return new fl2(keySize, ivSize, tagSize, variant);
    }

    public cl2 buildEax() throws GeneralSecurityException {
        check();
        return new cl2(keySize, ivSize, tagSize, variant);
    }
}

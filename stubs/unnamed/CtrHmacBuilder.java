// Stand-in for Tink's AesCtrHmacAeadParameters builder (not served here), named by a library fragment in unnamed/.
package unnamed;

import java.security.GeneralSecurityException;

/** Collects the AES-CTR and HMAC sizes, hash and variant; build checks they are all set. */
public final class CtrHmacBuilder {
    public Integer aesKeySize;
    public Integer hmacKeySize;
    public Integer tagSize;
    public Integer ivSize;
    public Object hashType;
    public Object variant;

    public void setAesKeySize(int size) {
        aesKeySize = size;
    }

    public void setHmacKeySize(int size) {
        hmacKeySize = size;
    }

    public void setTagSize(int size) {
        tagSize = size;
    }

    public void setIvSize(int size) {
        ivSize = size;
    }

    public wk2 build() throws GeneralSecurityException {
        if (aesKeySize == null || hmacKeySize == null || tagSize == null || ivSize == null || hashType == null || variant == null) {
            throw new GeneralSecurityException("Sizes, hash type and variant must all be set");
        }
        return new wk2(aesKeySize, hmacKeySize, tagSize, ivSize, hashType, variant);
    }
}

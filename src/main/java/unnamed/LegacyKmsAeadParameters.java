/*
 * Value object holding a KMS key URI and a variant. Equality and hash use both fields.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends AeadParametersBase {
    public final String keyUri;
    public final KmsVariant variant;

    public LegacyKmsAeadParameters(String keyUri, KmsVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    @Override
    public final boolean requiresIdPrefix() {
        // Every variant except NO_PREFIX requires an ID prefix.
        return this.variant != KmsVariant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof LegacyKmsAeadParameters) {
            LegacyKmsAeadParameters that = (LegacyKmsAeadParameters) object;
            // Requires a non-null keyUri on the other object, or equals throws
            // NullPointerException. Variants are compared by identity.
            return that.keyUri.equals(this.keyUri) && that.variant == this.variant;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The class object is hashed together with the fields, so equal objects always get equal
        // hashes.
        return Objects.hash(new Object[]{LegacyKmsAeadParameters.class, this.keyUri, this.variant});
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.variant);
        String str = this.keyUri;
        String description = HashUtils.concat("LegacyKmsAead Parameters (keyUri: ", str, ", variant: ", string, ")");
        return description;
    }
}

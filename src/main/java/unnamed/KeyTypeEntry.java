/*
 * Key parameters backed by a ValueTriple template whose first, second and third slots hold a
 * ByteReader, a string printed as typeUrl, and an OutputPrefixType. Validity, equality, hashing
 * and text form are all built from those slots.
 */
package unnamed;

import java.util.Objects;

public final class KeyTypeEntry extends KeyParameters {
    public final ValueTriple keyTemplate;

    public KeyTypeEntry(ValueTriple keyTemplate) {
        this.keyTemplate = keyTemplate;
    }

    @Override
    public final boolean isValid() {
        // XOR with true negates the comparison, so only templates whose prefix type is not RAW are
        // valid.
        return true ^ ((OutputPrefixType) this.keyTemplate.third).equals(OutputPrefixType.RAW);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyTypeEntry)) {
            return false;
        }
        ValueTriple otherTemplate = ((KeyTypeEntry) other).keyTemplate;
        ValueTriple thisTemplate = this.keyTemplate;
        // Compares prefix type, then the typeUrl string, then the ByteReader, stopping at the
        // first mismatch; each cast assumes the slot holds that type and throws ClassCastException
        // otherwise.
        if (!((OutputPrefixType) thisTemplate.third).equals((OutputPrefixType) otherTemplate.third)) {
            return false;
        }
        if (!((String) thisTemplate.second).equals((String) otherTemplate.second)) {
            return false;
        }
        return ((ByteReader) thisTemplate.first).equals((ByteReader) otherTemplate.first);
    }

    @Override
    public final int hashCode() {
        ValueTriple keyTemplate = this.keyTemplate;
        return Objects.hash((String) keyTemplate.second, (ByteReader) keyTemplate.first, (OutputPrefixType) keyTemplate.third);
    }

    @Override
    public final String toString() {
        ValueTriple keyTemplate = this.keyTemplate;
        String str = (String) keyTemplate.second;
        OutputPrefixType prefixType = (OutputPrefixType) keyTemplate.third;
        StringBuilder sb = new StringBuilder("(typeUrl=");
        sb.append(str);
        sb.append(", outputPrefixType=");
        sb.append(prefixType);
        sb.append(")");
        return sb.toString();
    }
}

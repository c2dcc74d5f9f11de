// Stand-in for Tink (ProtoKeySerialization) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class KmsEnvelopeSerialization {
}

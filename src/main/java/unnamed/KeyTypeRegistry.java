/*
 * Builds three shared key entries once at class load: a parser entry binding KmsEnvelopeKey to a
 * type URL, a format entry, and a serializer entry.
 */
package unnamed;

public abstract class KeyTypeRegistry {
  public static final KeyParserEntry kmsEnvelopeAeadKeyType;
  public static final KeyFormatEntry tinkKeyType;
  public static final KeySerializerEntry keyTypeEntry;

  static {
    // Runs first so registration is done before any entry is built.
    CryptoInitializer.ensureRegistered();
    kmsEnvelopeAeadKeyType =
        new KeyParserEntry(2,
            KmsEnvelopeKey.class,
            "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
    tinkKeyType = new KeyFormatEntry(6);
    keyTypeEntry =
        new KeySerializerEntry(
            KmsEnvelopeSerialization.class,
            KmsEnvelopeKey.class,
            new IndexedFunction(17));
  }
}

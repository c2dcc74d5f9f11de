/*
 * Builds, once when the class loads, the shared registration objects for an AES-GCM-SIV key type:
 * a SivKey-to-AeadPrimitive converter, key creation and derivation helpers, and a key manager
 * entry for the type URL.
 */
package unnamed;

public abstract class AesGcmSivRegistration {
    public static final PrimitiveFactory keyConverter;
    public static final KeyCreatorFn keyFormatter;
    public static final KeyDeriverFn keyCreator;
    public static final KeyManagerEntry keyTypeRegistry;

    static {
        KeyFunction keyFunction = new KeyFunction(16);
        keyConverter = new PrimitiveFactory(SivKey.class, AeadPrimitive.class, keyFunction);
        keyFormatter = new KeyCreatorFn(3);
        keyCreator = new KeyDeriverFn();
        KeyTypeSupport.initialize();
        keyTypeRegistry = new KeyManagerEntry(2, AeadPrimitive.class, "type.googleapis.com/google.crypto.tink.AesGcmSivKey");
    }
}

/*
 * Static setup for the AES-CTR-HMAC AEAD key type, created once when the class is loaded. It
 * builds a PrimitiveFactory pairing ServiceRequestConfig with CtrHmacKey, key type info carrying
 * the type URL, a parser, a serializer and key version 2.
 */
package unnamed;

public abstract class TinkKeyRegistry {
    public static final PrimitiveFactory keyCreator;
    public static final KeyParser keyParser;
    public static final KeySerializer keySerializer;
    public static final int keyVersion;
    public static final KeyManagerInfo keyTypeInfo;

    static {
        Class<ServiceRequestConfig> serviceRequestConfigClass = ServiceRequestConfig.class;
        Class<CtrHmacKey> keyClass = CtrHmacKey.class;
        IndexedFunction factory = new IndexedFunction(15);
        keyCreator = new PrimitiveFactory(serviceRequestConfigClass, keyClass, factory);
        ChatSettingsMessage.getParser();
        keyTypeInfo = new KeyManagerInfo(2, CtrHmacKey.class, "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        keyParser = new KeyParser();
        keySerializer = new KeySerializer(0);
        keyVersion = 2;
    }
}

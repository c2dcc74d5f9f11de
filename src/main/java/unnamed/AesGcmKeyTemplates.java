/*
 * Static holder for AES-GCM key setup, filled once in the static initializer when the class loads.
 * It pairs the key and key-format classes in a registration entry and calls a registration
 * routine. It then builds a key template for the AES-GCM type URL, a key manager and a key format,
 * with 2 passed to the template and format. Reading any field first therefore also runs the
 * registration call.
 */
package unnamed;

public abstract class AesGcmKeyTemplates
{
	public static final int KEY_VERSION;
	public static final KeyClassEntry keyTypeRegistration;
    public static final KeyTemplate aesGcmKeyTemplate;
    public static final AesGcmKeyManager keyManager;
    public static final AesGcmKeyFormat keyFormat;
        
    static
    {
        final Class keyClass = AesGcmKeyProto.class;
        final Class formatClass = AesGcmKeyFormatProto.class;
        keyTypeRegistration = new KeyClassEntry( keyClass, formatClass, new KeyCreator(15));
        FastServiceDiscoveryStatusCode.register();
        aesGcmKeyTemplate = new KeyTemplate(2, AesGcmKeyFormatProto.class, "type.googleapis.com/google.crypto.tink.AesGcmKey");
         final AesGcmKeyManager aesGcmKeyManager = new AesGcmKeyManager();
         keyManager = aesGcmKeyManager;
         keyFormat = new AesGcmKeyFormat(2);
         KEY_VERSION = 2;
    }
    
}

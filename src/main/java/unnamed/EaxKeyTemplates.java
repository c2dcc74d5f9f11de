/*
 * Builds three shared singletons once at class load: a factory pairing EaxKey with AeadPrimitive,
 * a key-type spec bound to the AES-EAX type URL, and a key manager config.
 */
package unnamed;

public abstract class EaxKeyTemplates
{
    public static final PrimitiveFactory PRIMITIVE_WRAPPER;
    public static final KeyTypeSpec EAX_KEY_TEMPLATE;
    public static final KeyManagerConfig KEY_MANAGER;
    
    static {
        PRIMITIVE_WRAPPER = new PrimitiveFactory(EaxKey.class, AeadPrimitive.class, new ServiceLocator(15));
        ProtoMessage.getParser();
        EAX_KEY_TEMPLATE = new KeyTypeSpec(2, AeadPrimitive.class, "type.googleapis.com/google.crypto.tink.AesEaxKey");
        KEY_MANAGER = new KeyManagerConfig(1);
    }
}

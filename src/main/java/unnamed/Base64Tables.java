/*
 * Holds the standard Base64 alphabet as a byte array, built once when the class is loaded.
 */
package unnamed;

public abstract class Base64Tables {
    public static final byte[] standardAlphabet;
    
    static {
        EncodingDefaults encodingDefaults = EncodingDefaults.INSTANCE;
        // Each character's position is its 6-bit value, so index 0 is 'A' and index 62 is '+'.
        standardAlphabet = ByteStringUtils.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        ByteStringUtils.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}

// Stand-in for Firebase encoders (ObjectEncoderContext) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Takes an object's fields as it is encoded. */
public interface EncoderContext {
    EncoderContext add(Object descriptor, Object value);
}

/*
 * Builder subclass that only forwards the given ErrorDetails to ProtoMessageBuilder.
 */
package unnamed;

public final class WrappedStreamException extends ProtoMessageBuilder {
    public WrappedStreamException(ErrorDetails errorDetails) {
        super(errorDetails);
    }
}

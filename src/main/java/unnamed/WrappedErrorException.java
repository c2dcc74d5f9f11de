/*
 * Builder subclass that passes the ErrorDetails straight to the ProtoMessageBuilder constructor.
 */
package unnamed;

public final class WrappedErrorException extends ProtoMessageBuilder {
    public WrappedErrorException(ErrorDetails errorDetails) {
        super(errorDetails);
    }
}

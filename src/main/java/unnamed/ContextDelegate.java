/*
 * Builder subclass that only passes its error details to the superclass constructor.
 */
package unnamed;

public final class ContextDelegate extends ProtoMessageBuilder {
    public ContextDelegate(ErrorDetails errorDetails) {
        super(errorDetails);
    }
}

/*
 * Subclass of ProtoMessageBuilder that adds nothing and only hands the ErrorDetails to the parent.
 */
package unnamed;

public final class DefaultWrapper extends ProtoMessageBuilder {
    public DefaultWrapper(ErrorDetails errorDetails) {
        super(errorDetails);
    }
}

/*
 * Subclass of ErrorDetailsBuilder that only passes its ErrorDetails message to the superclass
 * constructor.
 */
package unnamed;

public final class MessageBuilderAdapter extends ErrorDetailsBuilder {
    public MessageBuilderAdapter(ErrorDetails message) {
        super(message);
    }
}

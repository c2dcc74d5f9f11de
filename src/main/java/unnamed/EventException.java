/*
 * Subclass of MessageBuilder that only passes its LiteMessage to the superclass constructor.
 */
package unnamed;

public final class EventException extends MessageBuilder {
    public EventException(LiteMessage message) {
        super(message);
    }
}

/*
 * Exception built from an Event that adds nothing to BaseException.
 */
package unnamed;

public final class ExtendedResponseBuilder extends BaseException {
    public ExtendedResponseBuilder(Event event) {
        super(event);
    }
}

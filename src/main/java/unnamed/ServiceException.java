/*
 * Exception built from an Event, which it passes straight to BaseException.
 */
package unnamed;

public final class ServiceException extends BaseException {
    public ServiceException(Event event) {
        super(event);
    }
}

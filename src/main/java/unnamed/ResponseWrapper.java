/*
 * Subclass of BaseException whose constructor passes its Event to the superclass.
 */
package unnamed;

public final class ResponseWrapper extends BaseException {

    public ResponseWrapper(Event iterator) {
        super(iterator);
    }
}

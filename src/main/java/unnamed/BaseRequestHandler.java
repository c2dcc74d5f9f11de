/*
 * Abstract handler that is both a RequestSink and AutoCloseable; subclasses implement
 * handleRequest to act on each request and its response.
 */
package unnamed;

public abstract class BaseRequestHandler implements RequestSink, AutoCloseable {
    public abstract void handleRequest(HandlerRequest request, HandlerResponse response);
}

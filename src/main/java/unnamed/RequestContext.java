/*
 * Holds the session, connection, result listener and status code of one request, all set once in
 * the constructor; the getters expose all but the connection, and the boxed status code may be
 * null.
 */
package unnamed;

public final class RequestContext extends RequestBase {
   public final SessionImpl session;
   public final Integer statusCode;
   public final ApiCallbackHandler connection;
   public final ResultListener listener;

   public RequestContext(SessionImpl session, ApiCallbackHandler connection, ResultListener listener, Integer statusCode) {
      this.session = session;
      this.connection = connection;
      this.listener = listener;
      this.statusCode = statusCode;
   }

   @Override
   public final Session getSession() {
      return this.session;
   }

   @Override
   public final Integer getStatusCode() {
      return this.statusCode;
   }

   @Override
   public final ResultListener getListener() {
      return this.listener;
   }
}

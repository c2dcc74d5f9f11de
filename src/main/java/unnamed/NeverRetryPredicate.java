/*
 * RetryPredicate that declines a retry for every error by returning false unconditionally.
 */
package unnamed;

public final class NeverRetryPredicate extends RetryPredicate {
    @Override // unnamed.RetryPredicate
    public final boolean shouldRetry(Throwable error) {
        return false;
    }
}

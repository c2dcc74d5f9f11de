// Stand-in for gRPC (RetryingNameResolver.ResolutionResultListener) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Put in a resolution's attributes so the channel hears whether the result was accepted. */
public final class ResolutionResultListener {
    public final ResetTask channel;

    public ResolutionResultListener(ResetTask channel) {
        this.channel = channel;
    }
}

// Stand-in for gRPC's NameResolver.Listener2 (R8 also merged emoji2's loader callback into this name), for library fragments in unnamed/.
package unnamed;

/** Hears what a name resolver found, or why it failed. */
public abstract class InitCallback {
    public abstract void onResolutionError(Status2 status);

    public abstract void onResolutionResult(ResolutionOutcome outcome);
}

package unnamed;

public final class ActivityResultLauncherImpl extends ResultLauncher
{
    public final int mode;
    public final ActivityRegistry registry;
    public final String key;
    public final ResultContract contract;
    
    public ActivityResultLauncherImpl(final ActivityRegistry registry, final String key, final ResultContract contract, final int mode) {
        super(0);
        this.mode = mode;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
    
    /**
     * Both modes run the same steps: look up the request code, mark the key as launched, then
     * launch.
     */
    public final void launch(final Object o) {
        switch (this.mode) {
            case 0: {
                final Integer n = (Integer) this.registry.requestCodes.get(this.key);
                // A missing request code means the key is not registered, and launching fails with
                // no state changed.
                if (n == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + this.contract + " and input " + o + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                // The key is marked before onLaunch. The catch below removes the mark again, so a
                // failed launch leaves no stale key behind.
                this.registry.launchedKeys.add(this.key);
                try {
                    this.registry.onLaunch(n, this.contract, o);
                    return;
                }
                catch (Exception ex) {
                    this.registry.launchedKeys.remove(this.key);
                    // Rethrows the original exception after the rollback so the caller still sees
                    // the failure.
                    throw ex;
                }
            }
            default: {
                final Integer n2 = (Integer) this.registry.requestCodes.get(this.key);
                if (n2 == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + this.contract + " and input " + o + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                this.registry.launchedKeys.add(this.key);
                try {
                    this.registry.onLaunch(n2, this.contract, o);
                    return;
                }
                catch (Exception ex2) {
                    this.registry.launchedKeys.remove(this.key);
                    throw ex2;
                }
            }
        }
    }
}

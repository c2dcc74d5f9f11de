// Stand-in for Firebase datatransport (SynchronizationGuard.CriticalSection) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface UnitOfWork {
    Object call();
}

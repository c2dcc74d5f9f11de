// Stand-in for kotlinx-coroutines (ParentJob) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface ParentJob {
}

// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Owns the callback a DispatchTask calls. */
public class TaskOwner {
    public interface Callback {
        void prestartWorkers(int count);

        void cancel(int id);
    }

    public Callback callback;
}

// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A step run when its scheduled time comes. */
public interface ScheduledStep {
    void execute();
}

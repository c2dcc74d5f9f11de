// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A service request's settings. */
public abstract class ServiceConfigBase {
    public abstract TransportSpec getTransport();

    public abstract Integer getPriority();

    public abstract ClockSource getClock();
}

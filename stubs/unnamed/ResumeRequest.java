// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Asks the session held by holder to resume with writer. */
public class ResumeRequest {
    public ConnectionHolder holder;
    public ChannelWriter writer;
}

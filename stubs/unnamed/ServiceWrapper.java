// Stand-in for gRPC (MethodDescriptor) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A call's method, with the parser of its messages. */
public class ServiceWrapper {
    public MessageParser parser;
}

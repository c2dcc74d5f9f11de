// Stand-in for gRPC (ClientStream) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface OutboundStream {
    OutboundStream setCompressor(StreamProvider compressor);

    void request(int numMessages);

    void writeMessage(MessageWrapper message);

    void flush();

    boolean isClosed();

    void close();
}

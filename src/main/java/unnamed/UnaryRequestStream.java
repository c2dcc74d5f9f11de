/*
 * Outbound stream that sends one request message together with its headers, as the GET path
 * requires. writeMessage serializes the single message into payload and reports the event and its
 * sizes to every tracer. close hands headers and payload to the transport sink in one writeHeaders
 * call and then drops both references. Compressor setting, request and flush are no-ops, since
 * nothing reaches the sink before close.
 */
package unnamed;

import java.io.IOException;

public final class UnaryRequestStream implements OutboundStream {
    public RequestHeaders requestHeaders;

    public final BaseStream method;

    public byte[] payload;

    public final StreamTracerFactory streamInfo;

    public boolean closed;

    public UnaryRequestStream(BaseStream marshalledRequest, RequestHeaders requestHeaders,
                       StreamTracerFactory rpcOptions) {
        this.method = marshalledRequest;
        Checks.checkNotNull(requestHeaders, "headers");
        this.requestHeaders = requestHeaders;
        this.streamInfo = rpcOptions;
    }

    @Override
    public final OutboundStream setCompressor(StreamProvider compressor) {
        return this;
    }

    @Override
    public final void request(int numMessage) {
    }

    @Override
    public final void writeMessage(MessageWrapper message) {
        CommonUtils[] streamTracers = this.streamInfo.tracers;
        // A second writeMessage fails this check, because the first one already set payload.
        Checks.checkState("writePayload should not be called multiple times",
                this.payload == null);
        try {
            this.payload = StreamUtils.toByteArray(message);
        } catch (IOException e) {
            // On a serialization error the failure is reported and payload stays null. No tracer
            // events fire, and close will then fail its check.
            ErrorReporter.report(e);
            return;
        }
        for (CommonUtils streamTracer : streamTracers) {
            streamTracer.onMessage(0);
        }
        byte[] payload = this.payload;
        // Wire and uncompressed sizes are equal because no compression is applied. For example, a
        // 120-byte payload reports 120 for both.
        long sizeOnWire = payload.length;
        long sizeUncompressed = payload.length;
        for (CommonUtils streamTracer2 : this.streamInfo.tracers) {
            streamTracer2.onMessageSent(0, sizeOnWire, sizeUncompressed);
        }
        long sizeUncompressed2 = this.payload.length;
        CommonUtils[] streamTracers2 = streamTracers;
        for (CommonUtils streamTracer3 : streamTracers2) {
            streamTracer3.onWireSize(sizeUncompressed2);
        }
        for (CommonUtils streamTracer4 : streamTracers2) {
            streamTracer4.onUncompressedSize(this.payload.length);
        }
    }

    @Override
    public final void flush() {
    }

    @Override
    public final boolean isClosed() {
        return this.closed;
    }

    @Override
    public final void close() {
        this.closed = true;
        // closed is set before this check, so the stream is already marked closed even if the
        // check fails for a missing payload.
        Checks.checkState("Lack of request message. GET request is only supported for unary requests",
                this.payload != null);
        ((TransportClientStream) this.method).sink.writeHeaders(this.requestHeaders, this.payload);
        // Clearing both references means a second close finds payload null and fails the check
        // above.
        this.payload = null;
        this.requestHeaders = null;
    }
}

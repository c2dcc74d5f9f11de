/*
 * Runs one step of a call's inbound stream as a queued task: kind 0 hands received headers to the
 * listener, and kind 1 drains a message source and delivers each parsed message. The constructor
 * used fixes both kind and the payload type that execute casts to. Both paths check whether self.b
 * already holds a Status2; once it does, headers are skipped and messages are closed unread. A
 * delivery failure stores a CANCELLED status with the cause, so later tasks on the same transport
 * stop too.
 */
package unnamed;

import java.io.InputStream;

public final class StreamReadTask extends ProcessingTask {

    public final int kind;
    public final r8 transport;
    public final Object payload;

    public StreamReadTask(r8 transport, Headers headers) {
        super(((am) transport.d).e, 1);
        kind = 0;
        this.transport = transport;
        this.payload = headers;
    }

    public StreamReadTask(r8 transport, MessageSource messageSource) {
        super(((am) transport.d).e, 1);
        kind = 1;
        this.transport = transport;
        this.payload = messageSource;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0: {
                r8 self = transport;
                Tracer.startTrace();
                Tracer.enterTrace();
                Status2 status = (Status2) self.b;
                // Headers are dropped when a status has already been recorded.
                if (status == null) {
                    try {
                        ((CallListener) self.c).onHeaders((Headers) payload);
                    } catch (Throwable th) {
                        // A throwing listener becomes a CANCELLED status carrying the exception;
                        // storing it in self.b makes later headers and messages be skipped, and it
                        // is also passed to call.i.e.
                        Status2 status2 = Status2.CANCELLED;
                        Status2 status3 = status2.withCause(th).withDescription("Failed to read headers");
                        self.b = status3;
                        ((am) self.d).i.e(status3);
                    }
                }
                return;
            }
            default: {
                Tracer.startTrace();
                Tracer.enterTrace();
                readMessages();
                return;
            }
        }
    }

    public void readMessages() {
        MessageSource msgDeframer = (MessageSource) payload;
        r8 self = transport;
        am call = (am) self.d;
        // With a status already set, every remaining stream is closed without being parsed, so
        // none is left open.
        if (((Status2) self.b) != null) {
            while (true) {
                InputStream message_stream = msgDeframer.next();
                if (message_stream == null) {
                    return;
                }
                StreamUtils.closeQuietly(message_stream);
            }
        }
        try {
            while (true) {
                InputStream message_stream = msgDeframer.next();
                if (message_stream == null) {
                    return;
                }
                // On a parse or listener failure the stream is closed quietly before rethrowing;
                // on success close() is used, and an exception from it also reaches the outer
                // catch.
                try {
                    Object aParsed = call.a.c(message_stream);
                    ((CallListener) self.c).onMessage(aParsed);
                } catch (Throwable th) {
                    StreamUtils.closeQuietly(message_stream);
                    throw th;
                }
                message_stream.close();
            }
        } catch (Throwable th) {
            // After a failure, the remaining streams are drained and closed before the CANCELLED
            // status is recorded and passed on, as on the header path.
            Status2 status = Status2.CANCELLED;
            Status2 status3 = status.withCause(th);
            while (true) {
                InputStream message_stream2 = msgDeframer.next();
                if (message_stream2 == null) {
                    break;
                }
                StreamUtils.closeQuietly(message_stream2);
            }
            Status2 status4 = status3.withDescription("Failed to read message.");
            self.b = status4;
            call.i.e(status4);
            return;
        }
    }
}

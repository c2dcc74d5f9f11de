// gRPC's ClientCall.Listener as the stream-read fragment (StreamReadTask) hands it headers and messages.
package unnamed;

public abstract class CallListener {
    public abstract void onHeaders(Headers headers);

    public abstract void onMessage(Object message);
}

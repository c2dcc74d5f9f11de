/*
 * Writes a single event to a session's output channel when the writer calls back, wrapping it with
 * the service's parser, then flushes at once.
 */
package unnamed;

public final class CallbackFlusher implements ChannelListener2 {
    public final SessionManager owner;
    public final Event message;

    @Override
    public final void write(ChannelWriter writer) {
        OutputChannel outputChannel = writer.output;
        ServiceWrapper wrapper = (ServiceWrapper) owner.config.service;
        // Throws NullPointerException here if the configured service is missing, before the parser
        // is read.
        wrapper.getClass();
        MessageParser parser = wrapper.parser;
        Event event = this.message;
        outputChannel.enqueue(new MessageWrapper(event, parser));
        writer.output.flush();
    }

    public CallbackFlusher(SessionManager sessionManager, Event event) {
        owner = sessionManager;
        this.message = event;
    }
}

/*
 * Builder for ErrorDetails messages, started from the default instance it is given.
 */
package unnamed;

public final class ProtoBuilder extends ProtoMessageBuilder {
    public ProtoBuilder(ErrorDetails defaultInstance) {
        super(defaultInstance);
    }
}

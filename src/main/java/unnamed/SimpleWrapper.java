/*
 * Builder that only passes its ErrorDetails on to ProtoMessageBuilder.
 */
package unnamed;

public final class SimpleWrapper extends ProtoMessageBuilder {


    public SimpleWrapper(ErrorDetails paramErrorDetails) {
        super(paramErrorDetails);
    }
}

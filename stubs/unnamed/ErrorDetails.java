// Stand-in for protobuf-lite's GeneratedMessageLite (not served here): default instances and builders by kind; parsing bytes is not served.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A lite message. Kinds are protobuf-lite's MethodToInvoke as 1-based ints: 4 new instance, 5 new
 * builder, 6 default instance, 7 parser.
 */
public abstract class ErrorDetails {
    private static final Map<Class<?>, ErrorDetails> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, ErrorDetails instance) {
        defaultInstances.put(type, instance);
    }

    public static ErrorDetails parsePartialFrom(ErrorDetails defaultInstance, ByteReader data, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        throw new InvalidProtocolBufferException(notServed(defaultInstance));
    }

    public static ErrorDetails parseMessage(ErrorDetails defaultInstance, ByteReader data, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        throw new InvalidProtocolBufferException(notServed(defaultInstance));
    }

    public static ErrorDetails parseFrom(ErrorDetails defaultInstance, ByteReader data, ExtensionRegistry registry) throws MessageParseException {
        throw new MessageParseException(notServed(defaultInstance));
    }

    public static ErrorDetails parseMessage(ErrorDetails defaultInstance, ByteReader data, ExtensionLookup registry) throws MessageParseException {
        throw new MessageParseException(notServed(defaultInstance));
    }

    static String notServed(ErrorDetails defaultInstance) {
        return "Parsing " + defaultInstance.getClass().getSimpleName() + " needs the protobuf runtime, not served here";
    }

    public abstract Object dynamicMethod(int kind);

    public final Object createBuilder() {
        return dynamicMethod(5);
    }
}

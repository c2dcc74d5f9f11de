/*
 * Holds four shared MessagingFactory instances, one for each pairing of a null or Messaging.root
 * first argument with false or true.
 */
package unnamed;

public abstract class DefaultFactories {
    public static final MessagingFactory defaultFalse = new MessagingFactory(null, false);
    public static final MessagingFactory defaultTrue = new MessagingFactory(null, true);
    public static final MessagingFactory rootFalse = new MessagingFactory(Messaging.root, false);
    public static final MessagingFactory rootTrue = new MessagingFactory(Messaging.root, true);
}

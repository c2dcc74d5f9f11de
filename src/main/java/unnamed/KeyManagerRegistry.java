/*
 * Registers the default key type singleton through ArrayUtils2, passing 3, when the class loads,
 * then exposes that same instance.
 */
package unnamed;

public abstract class KeyManagerRegistry
{
   public static final KeyType registeredKeyType;

   static
   {
      DefaultKeyType defaultKeyType = DefaultKeyType.INSTANCE;
      ArrayUtils2.register(3, defaultKeyType);
      registeredKeyType = defaultKeyType;
   }
}

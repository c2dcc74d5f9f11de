/*
 * Callback taking two values of separate types and returning nothing.
 */
package unnamed;

public interface PairConsumer<A, B> {
   void accept(A first, B second);
}

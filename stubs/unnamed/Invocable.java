// Renamed kotlin.jvm.functions.Function1: a function of one argument.
package unnamed;

public interface Invocable extends kotlin.jvm.functions.Function1<Object, Object> {
}
